/*
 * Two callbacks with no return value; FrameProcessor.maybeProcess calls onFrame once for each
 * frame it releases.
 */
package unnamed;

/** Told of each frame a FrameProcessor hands on, and of flushes. */
public interface FrameListener {
    void onFrame(Object frame);

    void onFlush();
}
