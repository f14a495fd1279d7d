/*
 * Interrupts voice playback when audio focus is lost; kind is stored but not checked.
 */
package unnamed;

import android.media.AudioManager;

/** Kind 2: a voice session that loses audio focus (for good or for a while) is interrupted. */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final VoiceAudioManager manager;

    public FocusChangeListener(int kind, VoiceAudioManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Loss that allows ducking and any focus gain are ignored, so playback goes on when it
        // need only lower its volume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            manager.interruptIfPlaying();
        }
    }
}
