package unnamed;

/** String helpers of the compiled code. */
public final class StringHelper {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
