package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class KmsClientRegistryTest {
    @Test
    public void getClientForGivesFirstClientOfAndroidKeystoreUris() throws Exception {
        KmsClientRegistry.clients.clear();
        assertThrows(GeneralSecurityException.class, () -> KmsClientRegistry.getClientFor("android-keystore://k"));
        KmsClient first = new KmsClient();
        KmsClientRegistry.clients.add(first);
        KmsClientRegistry.clients.add(new KmsClient());
        assertSame(first, KmsClientRegistry.getClientFor("ANDROID-KEYSTORE://key"));
        assertEquals("No KMS client does support: aws-kms://k",
                assertThrows(GeneralSecurityException.class, () -> KmsClientRegistry.getClientFor("aws-kms://k")).getMessage());
    }
}
