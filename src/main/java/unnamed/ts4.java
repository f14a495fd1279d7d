package unnamed;

/** Precondition checks. */
public final class ts4 {
    public static void a(String message, boolean argumentValid) {
        if (!argumentValid) throw new IllegalArgumentException(message);
    }

    public static void f(String message, boolean stateValid) {
        if (!stateValid) throw new IllegalStateException(message);
    }
}
