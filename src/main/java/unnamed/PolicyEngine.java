/*
 * Picks a security provider for an algorithm by trying named providers in order through the
 * supplier. Each installed provider is asked in turn; if one fails, its exception is kept and the
 * next is tried. Mode 1 tries GmsCore_OpenSSL, AndroidOpenSSL and Conscrypt, then gives up. Any
 * other mode tries the first two, then asks the supplier with no provider.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

/**
 * Android policies. Mode 0 tries the platform's OpenSSL providers first and then any provider;
 * mode 1 (restricted) accepts only the platform's providers.
 */
public final class PolicyEngine implements EnginePolicy {
    public final EngineSupplier supplier;
    public final int mode;

    public PolicyEngine(EngineSupplier supplier, int mode) {
        this.supplier = supplier;
        this.mode = mode;
    }

    @Override
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        Exception last = null;
        String[] names = mode == 1 ? new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"} : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        for (String name : names) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                try {
                    return supplier.createInstance(algorithm, provider);
                } catch (Exception e) {
                    // Only the latest failure is kept, and it becomes the cause in mode 1.
                    last = e;
                }
            }
        }
        if (mode == 1) {
            // If none of the named providers is installed, the cause is null.
            throw new GeneralSecurityException("No good Provider found.", last);
        }
        // A null provider lets the supplier fall back to a default lookup; with ProviderAdapter
        // that is KeyFactory.getInstance(algorithm).
        return supplier.createInstance(algorithm, null);
    }
}
