/*
 * One-method callback that receives the media3 exception raised when frame processing fails.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

/** Told when a video frame processor fails. */
public interface FrameErrorListener {
    void onFrameProcessingError(VideoFrameProcessingException error);
}
