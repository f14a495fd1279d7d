/*
 * Covers the steps of a transient focus request: check the API level, make a builder for
 * AUDIOFOCUS_GAIN_TRANSIENT, and abandon the request when done. prepareBuilder throws below API
 * 26, which guards the other two methods, since they use classes that only exist from API 26.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

/** Audio focus requests (API 26+) for transient exclusive use, as the voice session asks for. */
public final class AudioFocusCompat {
    private AudioFocusCompat() {}

    /** Focus requests exist from API 26. */
    public static void prepareBuilder() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) throw new IllegalStateException("AudioFocusRequest needs API 26");
    }

    public static AudioFocusRequest.Builder newBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }
}
