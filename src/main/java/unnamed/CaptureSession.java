/*
 * Each session owns one FrameQueue, created along with it.
 */
package unnamed;

/** A capture session's zero-shutter-lag state: the queue of settled frames. */
public final class CaptureSession {
    public final FrameQueue frameQueue = new FrameQueue();
}
