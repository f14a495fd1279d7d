/*
 * Pairs the playlist's start time in microseconds with the segment bases given to the cursor. Both
 * are fixed at construction.
 */
package unnamed;

import java.util.List;

/** The segments and parts of a playlist to load next, timed from the playlist's start. */
public final class PlaylistCursor extends ChunkCursor {
    public final long startOfPlaylistUs;
    public final List segmentBases;

    public PlaylistCursor(long startOfPlaylistUs, List segmentBases) {
        this.startOfPlaylistUs = startOfPlaylistUs;
        this.segmentBases = segmentBases;
    }
}
