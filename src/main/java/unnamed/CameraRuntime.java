/*
 * Mutable holder of the pieces that shutdown tears down; its public fields stay null until they
 * are assigned.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The camera runtime that shutdown tears down: its camera control, rotation tracker (lazy), registry and executor. */
public class CameraRuntime {
    public PlaybackControl worker;
    public LazyValue rotationTracker;
    public CameraRegistry registry;
    public Executor executor;
}
