/*
 * Runnable that closes the given reader unless it is null, whatever its kind number.
 */
package unnamed;

/** Closes a capture reader once its surface is closed (kind 0 main, 1 postview, 2 secondary). */
public final class CaptureReaderCloser implements Runnable {
    public final SafeCloseImageReaderProxy reader;
    public final int kind;

    public CaptureReaderCloser(SafeCloseImageReaderProxy reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (reader != null) reader.close();
    }
}
