/*
 * Builds messages by concatenation; for example, format(3, 4, "a=", ", b=") gives "a=3, b=4".
 */
package unnamed;

/** Builds messages from literal parts and int values, in reading order. */
public final class StringJoiner {
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
