package unnamed;

/** Failure helpers that name the offending value. */
public final class sd1 {
    public static void u(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Throws a GeneralSecurityException with the message (undeclared, as the key builders do). */
    public static void o(String message) {
        sd1.<RuntimeException>t(new java.security.GeneralSecurityException(message));
    }

    private static <T extends Throwable> void t(Throwable t) throws T {
        throw (T) t;
    }
}
