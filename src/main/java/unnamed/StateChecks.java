/*
 * Guards that throw IllegalStateException. check throws only when its condition is false, and fail
 * always throws with the given message.
 */
package unnamed;

/** State checks that throw IllegalStateException. */
public final class StateChecks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
