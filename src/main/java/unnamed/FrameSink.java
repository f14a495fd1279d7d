/*
 * Callback that takes a decoded Bitmap together with its media3 Format.
 */
package unnamed;

import android.graphics.Bitmap;

/** Receives decoded frames with their format (TaskRunnable kind 14). */
public interface FrameSink {
    void onFrame(Bitmap frame, androidx.media3.common.Format format);
}
