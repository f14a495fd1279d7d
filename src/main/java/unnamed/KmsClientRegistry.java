/*
 * Keeps a global list of KMS clients and returns the first one, in list order, whose doesSupport
 * accepts the key URI; if none does, it throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClientFor(String keyUri) throws GeneralSecurityException {
        for (KmsClient client : clients) {
            boolean supported;
            // Each client is locked while it is queried, so the check does not overlap other code
            // synchronized on that client.
            synchronized (client) {
                supported = client.doesSupport(keyUri);
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException(StringHelper.concat("No KMS client does support: ", keyUri));
    }
}
