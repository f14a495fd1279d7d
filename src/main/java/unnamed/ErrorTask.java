/*
 * Delivers a stored exception to a relay's listener when run; run does not check kind.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

/** Reports an error to a target when run; kind 29: a frame processing error to a FrameCallbackRelay's listener. */
public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Exception error;

    public ErrorTask(int kind, Object target, Exception error) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    /**
     * The target must be a FrameCallbackRelay and the error a VideoFrameProcessingException, or
     * the casts throw ClassCastException.
     */
    @Override
    public void run() {
        ((FrameCallbackRelay) target).listener.onFrameProcessingError((VideoFrameProcessingException) error);
    }
}
