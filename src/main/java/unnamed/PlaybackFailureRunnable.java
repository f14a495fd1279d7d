/*
 * Interrupts the voice session after its play thread fails, but only while the manager is still
 * playing through the failed track.
 */
package unnamed;

import android.media.AudioTrack;

/** Kind 27: the voice play thread failed; a session still on that track is interrupted. */
public final class PlaybackFailureRunnable implements Runnable {
    public final int kind;
    public final VoiceAudioManager manager;
    public final AudioTrack track;

    public PlaybackFailureRunnable(int kind, VoiceAudioManager manager, AudioTrack track) {
        this.kind = kind;
        this.manager = manager;
        this.track = track;
    }

    @Override
    public void run() {
        // Compares references, so if a new AudioTrack has replaced the failed one in the meantime,
        // the newer session is left alone.
        if (manager.player == track) manager.interruptIfPlaying();
    }
}
