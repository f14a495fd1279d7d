/*
 * Runs one recording step on whatever thread executes it. The record loop polls the AudioRecord
 * without blocking and gathers the bytes into one frame-sized buffer. It posts each full frame to
 * the main handler, which forwards it over the manager's channel. It shares manager.stateLock with
 * setRecording and stop for pausing, and it shares manager.recordLock with the playback thread
 * around each read.
 */
package unnamed;

import android.media.AudioRecord;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * A recording step picked by kind. Kind 26 is the voice record thread: while the session runs on
 * this recorder and capture is on, each full chunk read is sent to the Dart side as the "audio" call with the
 * bytes and the sample rate. Kinds 0 to 2 finish a TrainingRecorder (on its worker, after a
 * cleared queue, on the main thread) and kind 3 stops it when its time is up.
 */
public final class RecordTask implements Runnable {
    public final int kind;
    public final Object target;
    public final AudioRecord recorder;

    public RecordTask(int kind, VoiceAudioManager manager, AudioRecord recorder) {
        this.kind = kind;
        this.target = manager;
        this.recorder = recorder;
    }

    public RecordTask(TrainingRecorder trainingRecorder, int kind) {
        this.kind = kind;
        this.target = trainingRecorder;
        this.recorder = null;
    }

    @Override
    public void run() {
        // Any kind other than 3 and 26 goes to finish, so kinds 0, 1 and 2 share one path.
        if (kind == 3) {
            ((TrainingRecorder) target).stop(false);
        } else if (kind != 26) {
            ((TrainingRecorder) target).finish();
        } else {
            record((VoiceAudioManager) target);
        }
    }

    private void record(VoiceAudioManager manager) {
        byte[] buffer = new byte[manager.frameSize];
        int filled = 0;
        try {
            // The loop ends as soon as the session stops or the manager swaps in a different
            // AudioRecord, so a thread left over from an old recorder exits on its own.
            while (manager.running && manager.recorder == recorder) {
                synchronized (manager.stateLock) {
                    // Woken by setRecording and stop; the timeout rechecks the session.
                    if (!manager.recording) {
                        // A partial frame from before a pause is dropped, so a resumed capture
                        // never joins old and new audio in one chunk.
                        filled = 0;
                        manager.stateLock.wait(100L);
                        continue;
                    }
                }
                int read;
                // recorder and recording are checked again under recordLock because they can
                // change between the two locked sections.
                synchronized (manager.recordLock) {
                    // Non-blocking, so the play thread's writes under this lock are not held up.
                    read = manager.recorder == recorder && manager.recording
                            ? recorder.read(buffer, filled, buffer.length - filled, AudioRecord.READ_NON_BLOCKING) : 0;
                }
                // Zero means no data yet and a negative value is an error code; in both cases the
                // loop waits 5 ms and retries without counting anything.
                if (read <= 0) {
                    Thread.sleep(5L);
                    continue;
                }
                // Each read asks only for the space left, so filled never passes buffer.length;
                // with a frameSize of 3200, reads of 1200, 1200 and 800 fill exactly one chunk.
                filled += read;
                if (filled < buffer.length) continue;
                filled = 0;
                Map<String, Object> chunk = new HashMap<>();
                // The buffer is reused for the next frame, so the posted chunk needs its own copy.
                chunk.put("bytes", buffer.clone());
                chunk.put("sampleRate", manager.sampleRate);
                manager.mainHandler.post(() -> {
                    // Checked again on the main thread, so chunks posted just before a stop or
                    // pause are not sent after it.
                    if (manager.running && manager.recording) manager.channel.invokeMethod("audio", chunk, null);
                });
            }
        } catch (Exception e) {
            // An InterruptedException from wait or sleep also lands here and ends the thread after
            // the warning.
            Log.w("HealthVoiceAudio", "Recording failed", e);
        }
    }
}
