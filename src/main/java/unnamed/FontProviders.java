/*
 * Static helper with no instances; each lookup wraps a ProviderImpl in a new ProviderResult.
 */
package unnamed;

/** Finds the provider that serves a font request; null when the device has none. */
public final class FontProviders {
    private FontProviders() {}

    public static ProviderResult lookup(Object fontProvider) {
        // Any other object, null included, fails the instanceof test and yields null.
        return fontProvider instanceof ProviderImpl ? new ProviderResult((ProviderImpl) fontProvider) : null;
    }
}
