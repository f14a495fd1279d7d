/*
 * Wraps a CaptureCallback so that capture-start and readout-start events run later on a given
 * executor, each as a FrameProbeTask holding the session, request, timestamp and frame number.
 * Callbacks not overridden here keep the base class behavior and do not reach the wrapped
 * callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import java.util.concurrent.Executor;

/** Forwards capture-start and readout-start callbacks to the wrapped callback on an executor. */
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureSession.CaptureCallback wrapped;
    public final Executor executor;

    public CaptureCallbackAdapter(Executor executor, CameraCaptureSession.CaptureCallback wrapped) {
        this.executor = executor;
        this.wrapped = wrapped;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // The final 0 marks a capture start, and the 1 below marks a readout start, so
        // FrameProbeTask can tell them apart.
        executor.execute(new FrameProbeTask(this, session, request, timestamp, frameNumber, 0));
    }

    @Override
    public void onReadoutStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        executor.execute(new FrameProbeTask(this, session, request, timestamp, frameNumber, 1));
    }
}
