/*
 * Starts a prepared MediaPlayer for a training demo, applying a pitch shift first when one is set.
 * If starting fails, it stops the recording state.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

/** Starts a training demo once prepared, shifted by the given semitones. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final RecordingState state;
    public final int pitchSemitones;

    public PreparedListener(RecordingState state, int pitchSemitones) {
        this.state = state;
        this.pitchSemitones = pitchSemitones;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores a player that state no longer holds, such as one replaced before it finished
        // preparing.
        if (state.player != mp) return;
        try {
            // The pitch factor is 2^(semitones/12): 12 gives 2.0, -12 gives 0.5 and 7 about 1.498.
            // A value of 0 leaves the parameters untouched.
            if (pitchSemitones != 0) mp.setPlaybackParams(new PlaybackParams().setPitch((float) Math.pow(2.0d, pitchSemitones / 12.0d)));
            mp.start();
        } catch (RuntimeException e) {
            // Called for any RuntimeException from setting the parameters or from starting.
            state.stopRecording(false);
        }
    }
}
