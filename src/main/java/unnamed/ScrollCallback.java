/*
 * Listener for two scroll events on one device, source and axis: reaching a limit, and moving.
 */
package unnamed;

/** Told when a scroll reaches its limit or moves by some pixels on an input device's axis. */
public interface ScrollCallback {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
