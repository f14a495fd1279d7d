/*
 * Checks that KmsClientRegistry.getClientFor searches its static client list in order and returns
 * the first client that supports the URI, or throws GeneralSecurityException when none does.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class KmsClientRegistryTest {
    @Test
    public void getClientForGivesTheFirstClientThatSupportsTheUri() throws Exception {
        // The list is static and shared, so it is cleared first. An empty list refuses every URI.
        KmsClientRegistry.clients.clear();
        assertThrows(GeneralSecurityException.class, () -> KmsClientRegistry.getClientFor("android-keystore://k"));
        KmsClient bound = new KmsClient("android-keystore://a");
        // A client made with null is bound to no single key and accepts any URI of its own scheme.
        // The bound client comes earlier in the list, so it wins for its exact URI.
        KmsClient any = new KmsClient(null);
        KmsClient aws = new KmsClient("aws-kms://k");
        KmsClientRegistry.clients.add(bound);
        KmsClientRegistry.clients.add(any);
        KmsClientRegistry.clients.add(aws);
        assertSame(bound, KmsClientRegistry.getClientFor("android-keystore://a"));
        // The scheme is matched without regard to case.
        assertSame(any, KmsClientRegistry.getClientFor("ANDROID-KEYSTORE://key"));
        // The unbound client does not take the aws-kms URI, so the search goes on to the later
        // client.
        assertSame(aws, KmsClientRegistry.getClientFor("aws-kms://k"));
        // A URI that no client supports is refused with a message that names it.
        assertEquals("No KMS client does support: gcp-kms://k",
                assertThrows(GeneralSecurityException.class, () -> KmsClientRegistry.getClientFor("gcp-kms://k")).getMessage());
    }
}
