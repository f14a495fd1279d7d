/*
 * Indexes chunks in four parallel arrays with one slot per chunk; timesUs must be ascending and
 * non-empty, because getSeekPoints binary-searches it.
 */
package unnamed;

import java.util.Arrays;

/** Chunks of a stream by size, offset, duration and start time, sorted by time. */
public final class CueChunkIndex {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public CueChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    /** The chunk starting at or before timeUs, and the next one when timeUs lies inside it. */
    public SeekPoints getSeekPoints(long timeUs) {
        int i = Arrays.binarySearch(timesUs, timeUs);
        // A miss returns -(insertion point) - 1, so -i - 2 is the chunk before the time, and
        // clamping to 0 covers times before the first chunk. With times {0, 100, 200} and 150 the
        // search gives -3, so i = 1.
        i = i >= 0 ? i : Math.max(0, -i - 2);
        SeekPoint first = new SeekPoint(timesUs[i], offsets[i]);
        // A single point comes back for an exact hit, for a time before the first chunk, or when
        // the chunk is the last one.
        if (first.timeUs >= timeUs || i == timesUs.length - 1) {
            return new SeekPoints(first, first);
        }
        return new SeekPoints(first, new SeekPoint(timesUs[i + 1], offsets[i + 1]));
    }
}
