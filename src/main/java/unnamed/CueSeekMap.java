/*
 * Builds a seek index from one track's cue points so seeks can be answered within a file. It takes
 * the cue list stored for trackId in the SparseArray and derives each cue's byte size and duration
 * from the following cue. The last kept cue runs to the end of the data. When the track has no
 * cues, seekMap stays null, isSeekable returns false and every seek resolves to the start.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CueSeekMap implements SeekMap {
    public final CueChunkIndex seekMap;
    public final SparseArray cuePoints;
    public final long durationUs;
    public final int trackId;
    @Override
    public boolean isSeekable() {
        // Seekability depends only on whether the track has cues. It does not check whether the
        // index was built.
        List list = (List) this.cuePoints.get(this.trackId);
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        CueChunkIndex chunkIndex = this.seekMap;
        if (chunkIndex != null) {
            return chunkIndex.getSeekPoints(timeUs);
        }
        // With no index, both seek points are the stream start.
        SeekPoint start = SeekPoint.START;
        return new SeekPoints(start, start);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }


    public CueSeekMap(SparseArray cuePoints, long durationUs, int trackId, long fileSize, long cuesContentPosition) {
        this.cuePoints = cuePoints;
        this.durationUs = durationUs;
        this.trackId = trackId;
        CueChunkIndex chunkIndex = null;
        List trackCues = (List) cuePoints.get(trackId);
        if (trackCues != null && !trackCues.isEmpty()) {
            int size = trackCues.size();
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durationsUs = new long[size];
            long[] timesUs = new long[size];
            for (int i = 0; i < size; i++) {
                CuePoint cuePoint = (CuePoint) trackCues.get(i);
                timesUs[i] = cuePoint.timeUs;
                offsets[i] = cuePoint.position;
            }
            // Each cue spans up to the next one. For example, offsets 100 and 600 give a size of
            // 500 bytes, and times 0 and 5 s give a duration of 5 s.
            for (int iPos = 0; iPos < size - 1; iPos++) {
                int nextIndex = iPos + 1;
                sizes[iPos] = (int) (offsets[nextIndex] - offsets[iPos]);
                durationsUs[iPos] = timesUs[nextIndex] - timesUs[iPos];
            }
            int size2 = size - 1;
            // Cues at or past the total duration are walked back over. Index 0 is kept even when
            // its time exceeds the duration, because the loop stops at 0.
            while (size2 > 0 && timesUs[size2] >= durationUs) {
                size2--;
            }
            // The last kept cue extends to fileSize + cuesContentPosition. Its duration is
            // whatever remains of the total. For example, times 0, 5 s and 12 s with a 10 s
            // duration leave size2 = 1 and a last duration of 5 s.
            sizes[size2] = (int) ((fileSize + cuesContentPosition) - offsets[size2]);
            durationsUs[size2] = durationUs - timesUs[size2];
            if (size2 < size - 1) {
                LogUtil.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int i3 = size2 + 1;
                // Arrays are cut to size2 + 1 entries so all four stay the same length for
                // CueChunkIndex.
                sizes = Arrays.copyOf(sizes, i3);
                offsets = Arrays.copyOf(offsets, i3);
                durationsUs = Arrays.copyOf(durationsUs, i3);
                timesUs = Arrays.copyOf(timesUs, i3);
            }
            chunkIndex = new CueChunkIndex(sizes, offsets, durationsUs, timesUs);
        }
        this.seekMap = chunkIndex;
    }
}
