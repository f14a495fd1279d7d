package unnamed;

/** Failure helpers: a broken argument or a broken state, each with its message. */
public final class eq {
    public static void j(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
