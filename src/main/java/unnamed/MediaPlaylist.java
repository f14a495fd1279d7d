/*
 * Immutable snapshot of a parsed playlist; the constructor stores each value and both list
 * references as given, so the lists stay shared with whoever built them.
 */
package unnamed;

import java.util.List;

/** An HLS media playlist: its segments (Segment) and the parts (SegmentPart) after the last one. */
public final class MediaPlaylist {
    public final String baseUri;
    public final long startTimeUs;
    public final long mediaSequence;
    public final long durationUs;
    /** -9223372036854775807 when the playlist has no parts. */
    public final long partTargetDurationUs;
    public final boolean hasEndTag;
    /**
     * Raw List types, so the compiler checks no element type and a wrong element only fails where
     * it is read.
     */
    public final List segments;
    public final List trailingParts;

    public MediaPlaylist(String baseUri, long startTimeUs, long mediaSequence, long durationUs,
            long partTargetDurationUs, boolean hasEndTag, List segments, List trailingParts) {
        this.baseUri = baseUri;
        this.startTimeUs = startTimeUs;
        this.mediaSequence = mediaSequence;
        this.durationUs = durationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasEndTag = hasEndTag;
        this.segments = segments;
        this.trailingParts = trailingParts;
    }
}
