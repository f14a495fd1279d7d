/*
 * Joins three strings in order; a null part appears as the text null.
 */
package unnamed;

/** String joins. */
public final class StringConcatenation {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
