/*
 * Holds a listener and its executor as mutable public fields, both null until set.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Hands a frame processor's events to a listener on the listener's executor. */
public class FrameCallbackRelay {
    public Executor executor;
    public FrameErrorListener listener;
}
