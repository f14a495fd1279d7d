/*
 * One factory call per engine type; a failed algorithm lookup surfaces as a
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Creates one kind of JCA engine (Cipher, MessageDigest, ...); a null provider means any. */
public interface EngineSupplier {
    Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
