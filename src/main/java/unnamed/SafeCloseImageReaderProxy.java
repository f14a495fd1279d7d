/*
 * Wraps a capture image reader so that repeated close calls reach it only once.
 */
package unnamed;

/** A reader that is closed at most once. */
public final class SafeCloseImageReaderProxy {
    public final CaptureNodeImageReader imageReader;
    public boolean closed;

    public SafeCloseImageReaderProxy(CaptureNodeImageReader reader) {
        imageReader = reader;
    }

    public synchronized void close() {
        if (closed) return;
        // The flag is set before closing, so a close that throws is never retried.
        closed = true;
        imageReader.close();
    }
}
