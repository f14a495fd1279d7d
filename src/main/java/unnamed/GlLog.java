/*
 * Static event counter raised by each trace call; the private constructor prevents instances.
 */
package unnamed;

/** Counts traced GL events, for debugging. */
public final class GlLog {
    public static int events;

    private GlLog() {}

    public static void trace() {
        events++;
    }
}
