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
}
