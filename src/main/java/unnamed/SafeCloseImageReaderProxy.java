package unnamed;

/** A reader that is closed at most once. */
public final class SafeCloseImageReaderProxy {
    public final ng1 imageReader;
    public boolean closed;

    public SafeCloseImageReaderProxy(ng1 reader) {
        imageReader = reader;
    }

    public synchronized void close() {
        if (closed) return;
        closed = true;
        imageReader.close();
    }
}
