/*
 * Concatenation helpers; surround(5, "[", "]") gives "[5]", and a null string part appears as
 * null.
 */
package unnamed;

/** Small string builders. */
public final class TextHelper {
    /** prefix, the value, then suffix, with nothing between them. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
