/*
 * Null-tolerant static MIME type checks.
 */
package unnamed;

import java.util.Locale;

/** MIME type helpers. */
public final class MimeTypeHelper {
    private MimeTypeHelper() {}

    public static String normalize(String mimeType) {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isVideo(String mimeType) {
        // The prefix test is case-sensitive: "VIDEO/mp4" fails unless normalize ran first.
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
