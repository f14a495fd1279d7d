// Stand-in for androidx.media3's VideoSink (media3 ships only as AARs): only its exception.
package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;

public interface VideoSink {
    final class VideoSinkException extends Exception {
        public final Format format;

        public VideoSinkException(Throwable cause, Format format) {
            super(cause);
            this.format = format;
        }
    }
}
