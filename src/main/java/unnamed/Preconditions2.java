/*
 * Throws IllegalStateException or IllegalArgumentException when an expression is false. The
 * private constructor prevents instances.
 */
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {}

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            // The message is formatted only on failure; template "bad size %d" with 3 gives "bad
            // size 3".
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }
}
