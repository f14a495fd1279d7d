/*
 * Routes two kinds of failure to an untyped target, which each path casts to the type it expects.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.media3.exoplayer.video.VideoSink;

import java.util.function.Consumer;

/**
 * Told of a failure. As a MediaPlayer listener its target is the training RecordingState, whose
 * recording stops; as a video sink's listener the target is the Consumer that takes the error.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final Object target;

    public ErrorListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        RecordingState state = (RecordingState) target;
        // Errors from a player other than the state's current one are ignored; returning true
        // marks the error handled, so MediaPlayer skips its completion callback.
        if (state.player == mp) state.stopRecording(false);
        return true;
    }

    /**
     * A target of the wrong type throws ClassCastException.
     */
    public void onError(VideoSink.VideoSinkException error) {
        ((Consumer<Exception>) target).accept(error);
    }
}
