package unnamed;

/** An image reader that a capture node reads from. */
public interface CaptureNodeImageReader extends ImageReaderProxy {
}
