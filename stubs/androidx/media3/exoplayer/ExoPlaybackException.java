// Stand-in for androidx.media3's ExoPlaybackException (media3 ships only as AARs): a renderer
// error with the renderer, format and support level it happened with.
package androidx.media3.exoplayer;

/**
 * Extends Exception here, where the real class extends PlaybackException, so a catch of
 * PlaybackException misses it.
 */
public final class ExoPlaybackException extends Exception {
    public final String rendererName;
    public final int rendererIndex;
    public final androidx.media3.common.Format rendererFormat;
    public final int rendererFormatSupport;
    public final Object mediaPeriodId;
    public final boolean isRecoverable;
    public final int errorCode;

    private ExoPlaybackException(Exception cause, String rendererName, int rendererIndex,
            androidx.media3.common.Format format, int formatSupport, Object mediaPeriodId,
            boolean isRecoverable, int errorCode) {
        super(cause);
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = format;
        this.rendererFormatSupport = formatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
        this.errorCode = errorCode;
    }

    public static ExoPlaybackException createForRenderer(Exception cause, String rendererName,
            int rendererIndex, androidx.media3.common.Format format, int formatSupport,
            Object mediaPeriodId, boolean isRecoverable, int errorCode) {
        return new ExoPlaybackException(cause, rendererName, rendererIndex, format, formatSupport,
                mediaPeriodId, isRecoverable, errorCode);
    }
}
