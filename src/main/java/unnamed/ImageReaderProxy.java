/*
 * Contract for an image reader: the camera renders into getSurface, the listener is told of new
 * images on the given executor, and close releases the reader.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** An image reader: its surface takes the camera's frames. */
public interface ImageReaderProxy {
    Surface getSurface();

    /** Sets the listener told of available images, run on the executor. */
    void setOnImageAvailableListener(CaptureNodeImageListener listener, Executor executor);

    void close();
}
