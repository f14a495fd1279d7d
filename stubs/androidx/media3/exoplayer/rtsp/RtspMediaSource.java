// Stand-in for androidx.media3's RtspMediaSource (media3 ships only as AARs): only its exception.
package androidx.media3.exoplayer.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    /** An error that ends RTSP playback. */
    public static final class RtspPlaybackException extends IOException {
        public RtspPlaybackException(Throwable cause) {
            super(cause);
        }
    }
}
