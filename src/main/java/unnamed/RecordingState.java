/*
 * Holds one training-audio session on the main thread's handler. startWatch arms the session and
 * schedules timeoutTask for 15 s later; stopRecording ends any playback or recording; end tears
 * the session down. generation ties each recording's late result to the session that started it,
 * and RecordingStopTask deletes and drops results whose generation no longer matches.
 * pendingResult and pendingWatchResult are calls still waiting for an answer; each is answered
 * once and then cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.valsaza.webrtc.FlutterWebRTCPlugin;
import com.valsaza.webrtc.audio.LocalAudioTrack;
import java.io.File;

/** The training-audio session (CallbackDispatcher's default kind): armed until its deadline, one recording or playback at a time. */
public final class RecordingState {
    public final Activity activity;
    /**
     * The handler is bound to the main looper, so timeoutTask runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Ends the session when its deadline passes. */
    public final Runnable timeoutTask = new TimeoutRunnable(0, 0, this, null);
    public boolean armed, playbackOnly, duringWatch;
    public long deadline;
    /**
     * sequence is bumped together with generation when a recording is abandoned.
     */
    public int sequence;
    /**
     * Volatile, so a value written on one thread is seen on others without locking.
     */
    public volatile int generation;
    /** Tells a running WAV recording to end with what it has. */
    public volatile boolean stopped;
    public volatile double level;
    public ResultWrapper pendingResult, pendingWatchResult;
    public CaptureProcessor captureProcessor;
    public AudioRecord record;
    public MediaPlayer player;
    public File lastDemoFile;

    public RecordingState(Activity activity) {
        this.activity = activity;
    }

    /** The local audio track of the WebRTC call with this id, or null. */
    public LocalAudioTrack findTrack(String id) {
        FlutterWebRTCPlugin plugin = FlutterWebRTCPlugin.sharedSingleton;
        return id == null || plugin == null ? null : plugin.localTracks.get(id);
    }

    /** Arms a playback-only or microphone session for 15 s and answers begin. */
    public void startWatch(ResultWrapper result) {
        // Clearing the pending begin call first means a repeated permission answer finds nothing
        // left to answer.
        pendingWatchResult = null;
        armed = true;
        // Bumping generation makes RecordingStopTask discard results of recordings begun before
        // this arm.
        generation++;
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // deadline holds even if the device time is changed.
        deadline = SystemClock.elapsedRealtime() + 15000L;
        handler.postDelayed(timeoutTask, 15000L);
        result.success(null);
    }

    /** The platform's answer to begin's microphone request (request code 7412); false for other codes. */
    public boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        ResultWrapper result = pendingWatchResult;
        // Returning false leaves other request codes to other handlers; an answer that arrives
        // with no waiting call is passed over too.
        if (requestCode != 7412 || result == null) return false;
        // An empty grantResults, as when the dialog is dismissed, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startWatch(result);
        } else {
            pendingWatchResult = null;
            result.error("audio", "需要麦克风权限", null);
        }
        return true;
    }

    /** Stops the playback or recording under way. keep: a recording answers with what it has, a playback with null; else the pending call gets the "audio" error. */
    public void stopRecording(boolean keep) {
        // Set first so that a WAV recording still running sees it and ends with what it has.
        stopped = true;
        if (player != null) {
            player.release();
            player = null;
        }
        if (lastDemoFile != null) {
            lastDemoFile.delete();
            lastDemoFile = null;
        }
        TrainingRecorder recorder = captureProcessor == null ? null : captureProcessor.recorder;
        if (recorder != null) recorder.stop(!keep);
        ResultWrapper result = pendingResult;
        // With keep and a recording still running, the reply is left for that recording's own
        // result task to answer.
        if (result == null || keep && (record != null || recorder != null)) return;
        pendingResult = null;
        if (keep) {
            result.success(null);
            return;
        }
        // A newer generation and sequence make the running recording's late result a no-op.
        generation++;
        sequence++;
        // record is dropped here because its RecordingStopTask still carries the old generation
        // and returns early without clearing it; a recording started at generation 4 finds 5 and
        // only deletes its file.
        record = null;
        result.error("audio", "音频操作失败", null);
    }

    /** The deadline passed: stops what runs, detaches the capture and disarms. */
    public void end() {
        // Stopping comes first because it reaches the recorder through captureProcessor, which is
        // detached and cleared next.
        stopRecording(false);
        if (captureProcessor != null) captureProcessor.detach();
        captureProcessor = null;
        armed = playbackOnly = duringWatch = false;
    }
}
