package unnamed;

/** Marks a path this build does not support. */
public final class xe0 {
    public static void g() {
        throw new UnsupportedOperationException();
    }
}
