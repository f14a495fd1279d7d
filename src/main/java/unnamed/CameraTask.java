/*
 * Runnable whose kind picks one of two shutdown steps, with first and second carrying what that
 * step needs.
 */
package unnamed;

/**
 * Camera shutdown steps. Kind 19: a released camera leaves the registry's releasing set, and the
 * last one completes the deinit. Kind 21: the shutdown completer is set.
 */
public final class CameraTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Kind 21 completes the shutdown completer held in second and skips the registry work.
        if (kind == 21) {
            ((FutureCompleter) second).set(null);
            return;
        }
        // Every other kind is handled as kind 19: first must be the CameraRegistry and second the
        // released camera.
        CameraRegistry registry = (CameraRegistry) first;
        synchronized (registry.lock) {
            registry.releasingCameras.remove(second);
            // Only the removal that empties the set completes the deinit. Clearing the completer
            // and future lets a later deinit start fresh and makes a second empty pass do nothing.
            if (registry.releasingCameras.isEmpty() && registry.deinitCompleter != null) {
                registry.deinitCompleter.set(null);
                registry.deinitCompleter = null;
                registry.deinitFuture = null;
            }
        }
    }
}
