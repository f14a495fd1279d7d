/*
 * Wraps an Android ImageReader created at construction with the given size, format and buffer
 * count; getSurface and close go straight to it. setOnImageAvailableListener stores the listener
 * and executor in fields for other code to read, and cameraCaptureCallback is one instance per
 * reader, created up front.
 */
package unnamed;

import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

/** An image reader over Android's, with the capture callback that feeds its image metadata. */
public final class MetadataImageReader implements CaptureNodeImageReader {
    public final ImageReader imageReader;
    public final ComboCaptureCallback cameraCaptureCallback = new ComboCaptureCallback();
    public CaptureNodeImageListener listener;
    public Executor executor;

    public MetadataImageReader(int width, int height, int format, int maxImages) {
        imageReader = ImageReader.newInstance(width, height, format, maxImages);
    }

    @Override
    public Surface getSurface() {
        return imageReader.getSurface();
    }

    @Override
    public void setOnImageAvailableListener(CaptureNodeImageListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void close() {
        imageReader.close();
    }
}
