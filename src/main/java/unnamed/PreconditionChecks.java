/*
 * Throws IllegalArgumentException or IllegalStateException with the given message when a condition
 * is false. The message comes first, so the caller builds it even when the check passes.
 */
package unnamed;

/** Precondition checks. */
public final class PreconditionChecks {
    public static void checkArgument(String message, boolean argumentValid) {
        if (!argumentValid) throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean stateValid) {
        if (!stateValid) throw new IllegalStateException(message);
    }
}
