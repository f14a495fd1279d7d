/*
 * Pairs a count of ready slots with a queue of frames. Nothing here triggers maybeProcess, so it
 * must be called again after readyCount grows or finishPending is set.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Hands pending frames to the listener as the GL side gets ready for them; finishes the GL handle
 * once a deferred finish has no frames left before it.
 */
public final class FrameProcessor {
    public final ArrayDeque<Object> pendingFrames = new ArrayDeque<>();
    public final GlHandle glHandle;
    public FrameListener listener;
    public int readyCount;
    public boolean finishPending;

    public FrameProcessor(GlHandle glHandle, FrameListener listener) {
        this.glHandle = glHandle;
        this.listener = listener;
    }

    public void maybeProcess() {
        // Each delivered frame uses up one ready slot. With readyCount 2 and three pending frames,
        // two frames go out, one waits, and a pending finish is deferred.
        while (readyCount > 0 && !pendingFrames.isEmpty()) {
            readyCount--;
            Object frame = pendingFrames.remove();
            // With no listener, the frame is still removed and its slot is still spent.
            if (listener != null) {
                listener.onFrame(frame);
            }
        }
        if (finishPending && pendingFrames.isEmpty()) {
            // The flag is cleared before finish is called, so one request finishes the handle only
            // once.
            finishPending = false;
            glHandle.finish();
        }
    }
}
