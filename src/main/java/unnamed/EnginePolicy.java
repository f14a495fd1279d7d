/*
 * One call returns an engine for an algorithm or throws.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Decides from which provider an engine is created. */
public interface EnginePolicy {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
