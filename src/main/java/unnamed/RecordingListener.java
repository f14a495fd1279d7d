/*
 * Passes a TrainingRecorder's result to a TimeoutRunnable: it copies the path and runs the task
 * directly on the calling thread.
 */
package unnamed;

/** Told of a capture recording's result: clears the processor's recorder and answers through the task. */
public final class RecordingListener {
    public final CaptureProcessor processor;
    public final TimeoutRunnable task;

    public RecordingListener(CaptureProcessor processor, TimeoutRunnable task) {
        this.processor = processor;
        this.task = task;
    }

    public void onResult(TrainingRecorder recorder, RecordResult result) {
        // The recorder is cleared only while the processor still holds this recorder, so a newer
        // recorder that replaced it stays attached.
        if (processor.recorder == recorder) processor.recorder = null;
        task.path = result.path;
        task.run();
    }
}
