/*
 * Static helper that appends a callback to a ComboCaptureCallback's callback list.
 */
package unnamed;

/** Capture callback helpers. */
public final class CaptureCallbacks {
    /** Adds a callback to the combined callback. */
    public static void addCallback(ComboCaptureCallback combined, Object callback) {
        combined.callbacks.add(callback);
    }
}
