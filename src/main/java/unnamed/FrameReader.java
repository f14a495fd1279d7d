package unnamed;

/** A camera image reader. */
public interface FrameReader {
    /** The newest image, or null; may throw IllegalStateException. */
    CapturedImage acquireLatestImage();
}
