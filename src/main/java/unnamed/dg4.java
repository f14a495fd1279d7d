package unnamed;

/** Capture callback helpers. */
public final class dg4 {
    /** Adds a callback to the combined callback. */
    public static void a(zz combined, Object callback) {
        combined.a.add(callback);
    }
}
