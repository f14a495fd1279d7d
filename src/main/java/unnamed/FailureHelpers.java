/*
 * Throws failures that name a value, or a checked GeneralSecurityException without a throws
 * clause.
 */
package unnamed;

/** Failure helpers that name the offending value. */
public final class FailureHelpers {
    public static void failWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Throws a GeneralSecurityException with the message (undeclared, as the key builders do). */
    public static void throwGeneralSecurity(String message) {
        FailureHelpers.<RuntimeException>sneakyThrow(new java.security.GeneralSecurityException(message));
    }

    /**
     * T is inferred as RuntimeException, so no throws clause is demanded; erasure leaves the cast
     * unchecked and the original exception propagates.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
