/*
 * An abstract media renderer base that keeps the stream state shared by concrete renderers: the
 * current sample reader, its formats, the time offset added to its samples and how far it has been
 * read. replaceStream must install a reader before enable or readSource, because both dereference
 * streamReader. readSource pulls samples and formats through the reader, shifting their times by
 * offsetUs and tracking readingPositionUs. The empty on* methods are hooks that subclasses
 * override to react to enabling, position resets and stream starts. createRendererException wraps
 * failures with the format support level that supportsFormat reports.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer implements RendererContract {
    public RendererConfig configuration;
    public int index;
    public PlayerHandle flags;
    public ClockSource clock;
    public int state;
    public SampleSource streamReader;
    public androidx.media3.common.Format[] formats;
    public long offsetUs;
    public long lastPositionUs;
    public boolean streamIsFinal;
    public boolean rendererErrored;
    public MediaPeriodKey mediaPeriodInfo;
    public CapabilitiesListener rendererCapabilities;
    /**
     * Monitor object for subclasses; nothing in this class locks on it.
     */
    public final Object lock = new Object();
    public final int trackType;
    /**
     * Reusable holder handed to readSource callers so a new format can be returned without
     * allocating.
     */
    public final FormatHolder formatHolder;
    /**
     * Long.MIN_VALUE here means the current stream has been read to its end, which is what
     * hasReadStreamToEnd tests.
     */
    public long readingPositionUs;
    public MediaTimeline timeline;
    // -9223372036854775807L marks an unset time.
    public long streamStartPositionUs;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        // Starting at Long.MIN_VALUE makes hasReadStreamToEnd true until a stream is installed or
        // the renderer is enabled.
        this.readingPositionUs = Long.MIN_VALUE;
        this.timeline = MediaTimeline.EMPTY;
        this.streamStartPositionUs = -9223372036854775807L;
    }

    /**
     * The result always has bit 128 set, in addition to whatever bits the four arguments carry.
     */
    public static int combineFlags(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | 128 | audioOffloadSupport;
    }

    public static boolean isFormatSupported(int supportFlags, boolean allowExceedsCapabilities) {
        // The low three bits hold the support level. Level 4 always passes, and level 3 passes
        // only when allowExceedsCapabilities is true. For example, 0x83 with it false gives false.
        int formatSupport = supportFlags & 7;
        if (formatSupport == 4) {
            return true;
        }
        return allowExceedsCapabilities && formatSupport == 3;
    }

    /**
     * Resets the end-of-stream state and both position fields to positionUs, then tells
     * onPositionReset whether the stream was reset. With streamReset false, the reader is asked to
     * skip to positionUs minus offsetUs, in the reader's own time base. A nonzero result from
     * skipData is reported to the hook as a reset.
     */
    public final void enable(long positionUs, boolean joining, boolean streamReset) {
        this.streamIsFinal = false;
        this.lastPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        if (!streamReset) {
            SampleSource reader = this.streamReader;
            // Fails with a NullPointerException if no reader has been installed yet through
            // replaceStream.
            reader.getClass();
            if (reader.skipData(positionUs - this.offsetUs) != 0) {
                streamReset = true;
            } else {
                streamReset = false;
            }
        }
        onPositionReset(positionUs, joining, streamReset);
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public int getCapabilities() {
        return 0;
    }

    public boolean isReadyAt(long positionUs) {
        return false;
    }

    /**
     * Recomputes streamStartPositionUs from the timeline and mediaPeriodInfo. It falls back to the
     * unset marker when the timeline is empty, when there is no period key, or when the period uid
     * is not in the timeline. Otherwise it uses the period's position, replaced by an ad duration
     * when the key is in an ad group, or by 0 when only a next ad group is given.
     */
    public final void updateStreamStartPositionUs() {
        if (!this.timeline.isEmpty()) {
            MediaPeriodKey periodKey = this.mediaPeriodInfo;
            if (periodKey != null) {
                int periodIndex = this.timeline.indexOf(periodKey.periodUid);
                if (periodIndex == -1) {
                    this.streamStartPositionUs = -9223372036854775807L;
                    return;
                }
                TimelinePeriod period = this.timeline.getPeriod(periodIndex, new TimelinePeriod(), false);
                this.streamStartPositionUs = period.positionUs;
                int adGroupIndex = periodKey.adGroupIndex;
                if (adGroupIndex != -1) {
                    // For example, adGroupIndex 1 and adIndexInGroup 2 take the third entry of
                    // group 1's durationsUs array.
                    this.streamStartPositionUs = period.adState.getAdGroup(adGroupIndex).durationsUs[periodKey.adIndexInGroup];
                    return;
                }
                int nextAdGroupIndex = periodKey.nextAdGroupIndex;
                if (nextAdGroupIndex != -1) {
                    period.adState.getAdGroup(nextAdGroupIndex).getClass();
                    this.streamStartPositionUs = 0L;
                }
                return;
            }
        }
        this.streamStartPositionUs = -9223372036854775807L;
    }

    /**
     * Builds a player exception that carries this renderer's name, index, current media period and
     * the support level of the format involved. The support level is the low three bits of
     * supportsFormat. It falls back to 4 when there is no format, when a nested call is already
     * under way, or when supportsFormat itself throws.
     */
    public final ExoPlaybackException createRendererException(Exception exc, androidx.media3.common.Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;
        if (format == null || this.rendererErrored) {
            formatSupport = 4;
        } else {
            // Guards against re-entry while the format support is queried.
            this.rendererErrored = true;
            try {
                formatSupport = supportsFormat(format) & 7;
            } catch (ExoPlaybackException unused) {
                formatSupport = 4;
            } finally {
                // Cleared in finally so that a later exception can query format support again,
                // even if supportsFormat threw.
                this.rendererErrored = false;
            }
        }
        return ExoPlaybackException.createForRenderer(exc, getName(), this.index, format, formatSupport, this.mediaPeriodInfo, isRecoverable, errorCode);
    }

    public void onReset() {
    }

    @Override
    public void handleMessage(int type, Object payload) {
    }

    /**
     * Sets how long until the renderer next needs servicing. In state 1, once it has ended or its
     * source is ready, it can wait 1,000,000 µs (one second). In every other case it is polled
     * again after 10,000 µs (10 ms).
     */
    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        if (this.state == 1 && (isEnded() || isSourceReady())) {
            return 1000000L;
        }
        return 10000L;
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public void onDisabled() {
    }

    public void onStarted(boolean z, boolean z2) {
    }

    public void onPositionReset(long positionUs, boolean joining, boolean streamReset) {
    }

    public void onEnabled() {
    }

    public void onRendererStarted() {
    }

    public void onStopped() {
    }

    public void onReleased() {
    }

    public void onStreamStarted(androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs, MediaPeriodKey periodKey) {
    }

    public void onStreamChanged() {
    }

    /**
     * Reads through the installed reader and converts results into renderer time. When bit 0 of i
     * is set, readingPositionUs is left untouched, so the read does not advance the tracked
     * position. A result of -4 carrying buffer flag 4 marks the stream as read to end, and returns
     * -4 only if the stream is final, otherwise -3.
     */
    public final int readSource(FormatHolder holder, SampleBuffer buffer, int i) {
        boolean z;
        if ((i & 1) != 0) {
            z = true;
        } else {
            z = false;
        }
        SampleSource reader = this.streamReader;
        reader.getClass();
        int w = reader.readData(holder, buffer, i);
        if (w == -4) {
            if (buffer.hasFlag(4)) {
                if (!z) {
                    this.readingPositionUs = Long.MIN_VALUE;
                }
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Sample times are shifted into renderer time; for example a sample at 500 µs with
            // offsetUs 1,000,000 becomes 1,000,500 µs.
            long timeUs = buffer.timeUs + this.offsetUs;
            buffer.timeUs = timeUs;
            if (!z) {
                // Takes the maximum so that an out-of-order sample cannot move the tracked read
                // position backwards.
                this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
            }
        } else if (w == -5) {
            androidx.media3.common.Format format = holder.value;
            format.getClass();
            long j = format.subsampleOffsetUs;
            // Long.MAX_VALUE is left alone; only a finite subsample offset is shifted by offsetUs,
            // and the holder gets a rebuilt Format.
            if (j != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = j + this.offsetUs;
                holder.value = new androidx.media3.common.Format(builder);
            }
        }
        return w;
    }

    /**
     * Installs a new reader and its formats, and requires that the current stream was not marked
     * final. mediaPeriodInfo is assigned before updateStreamStartPositionUs, because that method
     * reads it. readingPositionUs moves to startPositionUs only when the previous stream had been
     * read to its end. onStreamStarted runs last, so the hook sees every field already updated.
     */
    public final void replaceStream(androidx.media3.common.Format[] formats, SampleSource reader, long startPositionUs, long offsetUs, MediaPeriodKey periodKey) {
        Preconditions2.checkState(!this.streamIsFinal);
        this.streamReader = reader;
        this.mediaPeriodInfo = periodKey;
        updateStreamStartPositionUs();
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.formats = formats;
        this.offsetUs = offsetUs;
        onStreamStarted(formats, startPositionUs, offsetUs, periodKey);
    }

    public abstract int supportsFormat(androidx.media3.common.Format format) throws ExoPlaybackException;

    public abstract String getName();

    public abstract boolean isSourceReady();

    public abstract boolean isEnded();

    public abstract void render(long positionUs, long elapsedRealtimeUs);
}
