/*
 * A Runnable whose kind picks its job. Kind 0 ends the recording state. Any other kind answers the
 * state's pending result with path, but only while sequence still matches. path is set before run,
 * and a stale or unclaimed run deletes the file it would have reported.
 */
package unnamed;

import java.io.File;

/** Kind 0: the session's deadline task. Kind 2: answers a capture recording (sequence) with the recorder's file. */
public final class TimeoutRunnable implements Runnable {
    public final int sequence;
    public final int kind;
    public final RecordingState state;
    public final CaptureProcessor processor;
    /** The WAV file of a kind-2 recording; null when it failed or was discarded. */
    public String path;

    public TimeoutRunnable(int sequence, int kind, RecordingState state, CaptureProcessor processor) {
        this.sequence = sequence;
        this.kind = kind;
        this.state = state;
        this.processor = processor;
    }

    @Override
    public void run() {
        if (kind == 0) {
            state.end();
            return;
        }
        ResultWrapper result = state.pendingResult;
        // A discarded or superseded recording answers no one.
        if (state.sequence != sequence || result == null) {
            // The file is removed because no one will receive its path.
            if (path != null) new File(path).delete();
            return;
        }
        // Clearing the result before answering means a later run for the same sequence finds null
        // and answers nothing.
        state.pendingResult = null;
        if (path != null) result.success(path);
        else result.error("audio", "音频操作失败", null);
    }
}
