// Stand-in for androidx.media3's VideoFrameProcessingException (media3 ships only as AARs).
package androidx.media3.common;

public final class VideoFrameProcessingException extends Exception {
    public VideoFrameProcessingException(String message) {
        super(message);
    }
}
