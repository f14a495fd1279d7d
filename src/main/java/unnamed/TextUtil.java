/*
 * Returns a leading substring and rejects a negative count. Text shorter than n comes back whole,
 * and null text throws.
 */
package unnamed;

public final class TextUtil {
    /** The first n characters of text (all of it when shorter). */
    public static String take(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
