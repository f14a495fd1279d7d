/*
 * Emptiness tests that tolerate null: isEmpty and isNotEmpty by length, hasText by content after
 * trimming.
 */
package unnamed;

public final class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** True when s holds a character other than whitespace. */
    public static boolean hasText(String s) {
        // trim drops spaces, tabs and line breaks from both ends, so a string of only those has no
        // text.
        return s != null && s.trim().length() > 0;
    }
}
