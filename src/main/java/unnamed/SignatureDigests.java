/*
 * Turns raw signing-certificate bytes into a Base64 string of the public key inside.
 */
package unnamed;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/** Keys of package signatures. */
public final class SignatureDigests {
    /** The Base64 of the public key in an X.509 signing certificate, or null if it is none. */
    public static String publicKeyOf(TraceContext trace, byte[] certificate) {
        try {
            byte[] key = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey().getEncoded();
            // NO_WRAP keeps the result on a single line, with no line breaks.
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (CertificateException e) {
            return null;
        }
    }
}
