/*
 * Builds the Authorization header for an RTSP request from the mechanism, realm, nonce and opaque
 * that a server sent. Basic needs only the user info. Digest hashes the user info, realm, method,
 * URI and nonce with MD5. Any other mechanism fails with ParserException.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;
import androidx.media3.common.ParserException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The authentication a server asked for (RFC 2617): Basic, Digest, or one not supported. */
public final class RtspAuthInfo {
    public static final int BASIC = 1;
    public static final int DIGEST = 2;
    public final int mechanism;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public RtspAuthInfo(int mechanism, String realm, String nonce, String opaque) {
        this.mechanism = mechanism;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    /** The Authorization header for userInfo ("user:password") on a request. */
    public String headerValue(String userInfo, Uri uri, int method) throws ParserException {
        if (mechanism == BASIC) {
            // Basic sends user:password base64-encoded as UTF-8, and NO_WRAP keeps the value on
            // one header line.
            return "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        if (mechanism != DIGEST) {
            throw new ParserException("Unsupported authentication mechanism " + mechanism, null);
        }
        // The split is at the first colon, so alice:pa:ss gives user alice and password pa:ss;
        // without a colon the password is empty.
        int colon = userInfo.indexOf(':');
        String user = colon < 0 ? userInfo : userInfo.substring(0, colon);
        String password = colon < 0 ? "" : userInfo.substring(colon + 1);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            String ha1 = hex(md5, user + ":" + realm + ":" + password);
            // method indexes RtspSerializer.METHODS, so it must be a valid index into that array.
            String ha2 = hex(md5, RtspSerializer.METHODS[method] + ":" + uri);
            // This is the form without qop: the MD5 of HA1, the nonce and HA2 joined by colons.
            String response = hex(md5, ha1 + ":" + nonce + ":" + ha2);
            String value = "Digest username=\"" + user + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
            // opaque is echoed back only when the server sent a non-empty one.
            return opaque == null || opaque.isEmpty() ? value : value + ", opaque=\"" + opaque + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new ParserException(null, e);
        }
    }

    static String hex(MessageDigest md5, String text) {
        StringBuilder out = new StringBuilder();
        // digest returns the hash and resets md5, so one instance can hash ha1, ha2 and the
        // response in turn.
        for (byte b : md5.digest(text.getBytes(StandardCharsets.UTF_8))) {
            // %02x on a byte gives two lowercase hex digits, negative bytes included, so an MD5
            // hash gives 32 characters.
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
