/*
 * Serves two roles: an EngineSupplier that creates JCA key-agreement or signature engines chosen
 * by kind, and a static flag that records SDK setup.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Signature;
import javax.crypto.KeyAgreement;

/** Kind 25 creates KeyAgreement engines, kind 26 Signature engines; Duration holds kind 24. */
public final class SdkInitializer implements EngineSupplier {
    public final int kind;

    public SdkInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        if (kind == 25) {
            return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
        }
        // Every kind other than 25 ends up here. A null provider uses the standard lookup across
        // the installed providers.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    /**
     * Volatile, so other threads see the flag once it is set.
     */
    public static volatile boolean initialized;

    /** Marks the SDK set up; the first logger to start does it. */
    public static void initialize() {
        initialized = true;
    }
}
