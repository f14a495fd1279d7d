/*
 * Static string helpers for joining, prefix tests and number parsing.
 */
package unnamed;

/** String helpers of the compiled code. */
public final class StringHelper {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Compares only the first prefix.length() characters, so a prefix longer than text gives
        // false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The decimal number, or null when text is not one. */
    public static Long toLongOrNull(String text) {
        try {
            // A leading sign is accepted. A value outside the long range, or a null text, also
            // gives null.
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
