/*
 * Static string helper; concat joins with string concatenation, so a null argument becomes "null".
 */
package unnamed;

/** String helpers of the compiled code. */
public final class MessageFormatter {
    private MessageFormatter() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
