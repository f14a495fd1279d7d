/*
 * doesSupport decides from the bound keyUri alone, and the instance holds no other state.
 */
package unnamed;

import java.util.Locale;

/** A key management client for the key URI it is bound to, or for every android-keystore:// URI when none is. */
public final class KmsClient {
    public final String keyUri;

    public KmsClient(String keyUri) {
        this.keyUri = keyUri;
    }

    public synchronized boolean doesSupport(String uri) {
        if (keyUri != null && keyUri.equals(uri)) {
            return true;
        }
        return keyUri == null && uri.toLowerCase(Locale.US).startsWith("android-keystore://");
    }
}
