/*
 * Gathers throw helpers that never return normally. Each throws as soon as it is called, so
 * callers must test the condition first. warn goes through fail and require behaves like fail, so
 * both throw IllegalArgumentException.
 */
package unnamed;

public final class Preconditions {
    /** Refuses an argument with IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An unknown value, refused the same way. */
    public static void warn(String message) {
        fail(message);
    }

    /** A failed requirement on an argument: IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of state: IllegalStateException. */
    public static void check(String message) {
        // Throws the same exception type as throwIllegalState.
        throw new IllegalStateException(message);
    }

    public static void throwConcurrentModification() {
        // Thrown without a message.
        throw new java.util.ConcurrentModificationException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
