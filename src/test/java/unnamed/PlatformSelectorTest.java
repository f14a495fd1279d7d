/*
 * Checks that the engine selectors create JCA engines through their policies, that a PolicyEngine
 * with 0 as its second argument accepts any provider while 1 fails, and that createInstance uses
 * the provider it is given.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Security;
import javax.crypto.Cipher;
import org.junit.Test;

public class PlatformSelectorTest {
    @Test
    public void createsEnginesThroughTheirPolicy() throws Exception {
        assertTrue(PlatformSelector.cipherSelector.policy instanceof TaggedAdapter);
        Cipher cipher = (Cipher) PlatformSelector.cipherSelector.policy.getInstance("AES/GCM/NoPadding");
        assertEquals("AES/GCM/NoPadding", cipher.getAlgorithm());
        MessageDigest digest = (MessageDigest) PlatformSelector.digestSelector.policy.getInstance("SHA-256");
        // Compares the first eight hex digits of the SHA-256 digest of abc.
        assertEquals("ba7816bf", String.format("%032x", new java.math.BigInteger(1, digest.digest("abc".getBytes()))).substring(0, 8));
        // Android policy: no platform provider here, so any provider.
        assertTrue(new PolicyEngine(new CallHandlerAdapter(26), 0).getInstance("MD5") instanceof MessageDigest);
        try {
            // With 1 as the second argument, getInstance for AES throws GeneralSecurityException.
            new PolicyEngine(new PluginBridge(25), 1).getInstance("AES");
            fail();
        } catch (GeneralSecurityException expected) {
        }
        // With a provider.
        assertEquals("SunJCE", ((Cipher) new PluginBridge(25).createInstance("AES", Security.getProvider("SunJCE"))).getProvider().getName());
        assertEquals("SUN", ((MessageDigest) new CallHandlerAdapter(26).createInstance("SHA-256", Security.getProvider("SUN"))).getProvider().getName());
    }
}
