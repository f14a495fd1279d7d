/*
 * Static throwers. throwIllegalArgumentOf turns any message object into text with String.valueOf,
 * so null becomes "null". The other two pass their string straight to the exception.
 */
package unnamed;

/** Failure helpers: a broken argument or a broken state, each with its message. */
public final class ThrowHelper {
    public static void throwIllegalArgumentOf(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
