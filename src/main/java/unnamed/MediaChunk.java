/*
 * Immutable facts about a segment or part: format, request, playlist URL, media sequence, part
 * index and start time in microseconds.
 */
package unnamed;

import android.net.Uri;

/** A loaded or loading segment (partIndex -1) or part of a media playlist. */
public final class MediaChunk {
    public final androidx.media3.common.Format trackFormat;
    public final DataRequest dataSpec;
    public final Uri playlistUrl;
    public final long chunkIndex;
    public final int partIndex;
    public final long startTimeUs;
    /**
     * The only mutable field; it starts false.
     */
    public boolean loadCompleted;

    public MediaChunk(androidx.media3.common.Format trackFormat, DataRequest dataSpec, Uri playlistUrl, long chunkIndex, int partIndex, long startTimeUs) {
        this.trackFormat = trackFormat;
        this.dataSpec = dataSpec;
        this.playlistUrl = playlistUrl;
        this.chunkIndex = chunkIndex;
        this.partIndex = partIndex;
        this.startTimeUs = startTimeUs;
    }

    /** The media sequence of the segment after this one. */
    public long nextChunkIndex() {
        // Adds one whatever partIndex is, so every part of segment n gives n plus one.
        return chunkIndex + 1;
    }
}
