/*
 * Sets an AudioTrack's start threshold to one frame. That call exists only from API 31, so callers
 * must check the version first.
 */
package unnamed;

import android.media.AudioTrack;

/** API 31+ track set-up: playback starts as soon as the first frames are written. */
public final class AudioDeviceCompat {
    private AudioDeviceCompat() {}

    public static void configureTrack(AudioTrack track) {
        track.setStartThresholdInFrames(1);
    }
}
