/*
 * Runs one speech recognition for a pending result and answers that result once. startListening
 * builds a platform recognizer with a free-form, partial-results intent. Partial and final results
 * go through keep into transcript. onResults, onError and a missing recognizer all route to
 * finish, which destroys the recognizer and answers the result. When the microphone grant comes
 * back, onRequestPermissionsResult either starts listening or fails the session.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import java.util.ArrayList;

/** The speech channel's session (CallbackDispatcher kind 22): one recognition at a time, answered with its transcript. */
public final class SpeechSession implements RecognitionListener {
    public final Activity activity;
    /** The microphone request of start. */
    public final int requestCode = 7410;
    /**
     * The caller sets this before listening. finish takes it and clears it, so later callbacks
     * find null and answer nothing.
     */
    public ResultWrapper pendingResult;
    /**
     * finish does not reset this. A reused session keeps the previous text until a new non-empty
     * result replaces it.
     */
    public String transcript = "";
    public SpeechRecognizer recognizer;

    public SpeechSession(Activity activity) {
        this.activity = activity;
    }

    /** Listens with the platform's recognizer; without one, start fails. */
    public void startListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            finish("语音识别不可用");
            return;
        }
        // Each start makes a new recognizer, and finish destroys it and drops it.
        recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        recognizer.setRecognitionListener(this);
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true));
    }

    /** Ends the session: the pending start gets the transcript, or the "speech" error when error is set. */
    public void finish(String error) {
        // The recognizer is released before the reply, so it is freed whether the session
        // succeeded or failed.
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        ResultWrapper result = pendingResult;
        // Clearing the field before replying makes finish answer at most once, even when both
        // onResults and onError arrive.
        pendingResult = null;
        if (result == null) return;
        if (error != null) result.error("speech", error, null);
        else result.success(transcript);
    }

    /** The platform's answer to start's microphone request; false for other codes. */
    public boolean onRequestPermissionsResult(int code, int[] grantResults) {
        // Returning false for other codes lets the caller try other handlers. A null pendingResult
        // means the session has already ended.
        if (code != requestCode || pendingResult == null) return false;
        // An empty grantResults array counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startListening();
        else finish("需要麦克风权限");
        return true;
    }

    private void keep(Bundle results) {
        // Only the first candidate is used. A null bundle, a missing list or an empty first string
        // leaves the earlier transcript in place.
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty() && !texts.get(0).isEmpty()) transcript = texts.get(0);
    }

    @Override public void onPartialResults(Bundle partialResults) { keep(partialResults); }
    @Override public void onResults(Bundle results) { keep(results); finish(null); }
    // No match or silence ends with what was heard; other errors fail.
    @Override public void onError(int error) {
        // For example, ERROR_NO_MATCH succeeds with whatever transcript holds. Any other code
        // fails, with the code appended to the message.
        finish(error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT ? null : "语音识别失败: " + error);
    }
    /**
     * The remaining callbacks do nothing; only results and errors drive the session.
     */
    @Override public void onReadyForSpeech(Bundle params) {}
    @Override public void onBeginningOfSpeech() {}
    @Override public void onRmsChanged(float rmsdB) {}
    @Override public void onBufferReceived(byte[] buffer) {}
    @Override public void onEndOfSpeech() {}
    @Override public void onEvent(int eventType, Bundle params) {}
}
