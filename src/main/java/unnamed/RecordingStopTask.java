/*
 * Runs on the main thread after a recording ends and hands its outcome on. Kind 2 passes a
 * RecordResult to the TrainingRecorder's listener. Every other kind is read as the session form
 * built by the first constructor.
 */
package unnamed;

import java.io.File;

/**
 * Posts a recording's result on the main thread. Kind 0: a WavRecordingTask's result to the training
 * session (dropped, file deleted, when the session moved to another generation). Kind 2: a
 * TrainingRecorder's result (first) to its listener.
 */
public final class RecordingStopTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int generation;
    public final File file;

    public RecordingStopTask(RecordingState state, int generation, RecordingResult result, File file) {
        this.kind = 0;
        this.first = state;
        this.second = result;
        this.generation = generation;
        this.file = file;
    }

    public RecordingStopTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.generation = 0;
        this.file = null;
    }

    @Override
    public void run() {
        if (kind == 2) {
            TrainingRecorder recorder = (TrainingRecorder) first;
            // A recorder with no listener drops the result without any notice.
            if (recorder.listener != null) recorder.listener.onResult(recorder, (RecordResult) second);
            return;
        }
        RecordingState state = (RecordingState) first;
        // A mismatch means the session was stopped or rearmed after this recording began. state is
        // left untouched because it now belongs to the newer recording.
        if (state.generation != generation) {
            file.delete();
            return;
        }
        state.record = null;
        state.level = 0.0d;
        ResultWrapper result = state.pendingResult;
        state.pendingResult = null;
        // The path is answered only when a call is waiting and the WAV was written whole;
        // otherwise the file is deleted, even a whole one that no call waits for.
        if (result != null && ((RecordingResult) second).success) {
            result.success(file.getPath());
            return;
        }
        file.delete();
        if (result != null) result.error("audio", "音频操作失败", null);
    }
}
