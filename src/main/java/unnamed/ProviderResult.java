/*
 * Carries the ProviderImpl that FontProviders.lookup found, set once in the constructor.
 */
package unnamed;

/** The provider found by FontProviders.lookup. */
public final class ProviderResult {
    public final ProviderImpl provider;

    public ProviderResult(ProviderImpl provider) {
        this.provider = provider;
    }
}
