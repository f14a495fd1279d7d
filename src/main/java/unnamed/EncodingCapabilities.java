/*
 * Creates KeyPairGenerator instances through the JCA, optionally from one provider; createInstance
 * does not read kind.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;

/** Kind 26 creates KeyPairGenerator engines. */
public final class EncodingCapabilities implements EngineSupplier {
    public final int kind;

    /** The default of an export's encoder settings. */
    public static final EncodingCapabilities DEFAULT = new EncodingCapabilities(0);

    public EncodingCapabilities(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        // With a null provider the JCA searches the installed providers in preference order;
        // otherwise only the given provider is asked, and an unknown algorithm throws
        // NoSuchAlgorithmException.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
}
