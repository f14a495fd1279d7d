/*
 * Creates KeyFactory instances as an engine supplier for PolicyEngine.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

/** Creates KeyFactory engines (kind 26). */
public final class ProviderAdapter implements EngineSupplier {
    public final int kind;

    public ProviderAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        // A null provider searches the installed providers in preference order. Otherwise only the
        // given provider is asked, which throws if it lacks the algorithm.
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }
}
