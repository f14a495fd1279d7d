/*
 * Stops recording with true when a media player finishes, but only if that player is still the one
 * the recording state holds.
 */
package unnamed;

import android.media.MediaPlayer;

/** A training demo played to its end: the play call gets null. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordingState state;

    public CompletionListener(RecordingState state) {
        this.state = state;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The identity check ignores completions from a player that has already been replaced.
        if (state.player == mp) state.stopRecording(true);
    }
}
