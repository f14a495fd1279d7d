/*
 * Encrypts and decrypts stored strings with AES in CBC mode with PKCS5 padding. encrypt draws a
 * fresh 16-byte IV, puts it before the cipher text and Base64-encodes both together; decrypt
 * splits the decoded bytes again at offset 16. Both build a 16-byte key from the key string, and
 * both return null for null.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC of stored values: Base64 of a random 16-byte IV followed by the cipher text. */
public final class CryptoUtils {
    public static String defaultKey() {
        return "apmobilesecuritysdk.store";
    }

    public static String encrypt(String key, String value) throws Exception {
        if (value == null) return null;
        byte[] iv = new byte[16];
        // A new IV on every call means the same value encrypts to different text each time.
        new SecureRandom().nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
        // copyOf makes room for the whole output after the IV, and the cipher text fills bytes 16
        // onward. A 5-byte value pads to 16 bytes of cipher text, so 32 bytes are Base64-encoded.
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        if (value == null) return null;
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        // Bytes 0 to 15 are the IV and the rest is cipher text, so the input must be the output of
        // encrypt.
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        // SHA-256 gives 32 bytes and the first 16 are kept, which selects AES-128 for a key string
        // of any length.
        byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return aes;
    }
}
