/*
 * Builds a CueSeekMap from per-track cue lists in a SparseArray and checks the chunk index it
 * derives for the chosen track. Each chunk's size is the byte gap to the next cue and its duration
 * is the time gap. The last chunk runs to the end given by the last two constructor arguments and
 * to the total duration. A track with no cues yields a map that cannot seek.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CueSeekMapTest {
    @Test
    public void buildsIndexFromOneTracksCues() {
        SparseArray cues = new SparseArray();
        cues.put(1, Arrays.asList(new CuePoint(0, 100), new CuePoint(4_000_000, 600),
                new CuePoint(9_000_000, 1000), new CuePoint(12_000_000, 1500)));
        CueSeekMap map = new CueSeekMap(cues, 10_000_000, 1, 5000, 200);
        CueChunkIndex index = map.seekMap;
        // Sizes are 600 - 100 = 500 and 1000 - 600 = 400, and the last is 200 + 5000 - 1000 =
        // 4200. Durations are 4 s, 5 s and the remaining 10 s - 9 s = 1 s.
        assertArrayEquals(new int[] {500, 400, 4200}, index.sizes);
        assertArrayEquals(new long[] {4_000_000, 5_000_000, 1_000_000}, index.durationsUs);
        assertArrayEquals(new long[] {0, 4_000_000, 9_000_000}, index.timesUs);
        // Four cues give only three chunks: the cue at 12 s, past the 10 s duration, is left out
        // and one line is logged under that tag.
        assertEquals(1, ShadowLog.getLogsForTag("MatroskaExtractor").size());
        // 5 s falls in the chunk that starts at 4 s (byte 600), so the second point is the next
        // cue at 9 s.
        SeekPoints points = map.getSeekPoints(5_000_000);
        assertEquals(600, points.first.position);
        assertEquals(9_000_000, points.second.timeUs);
        assertTrue(map.isSeekable());
        assertEquals(10_000_000, map.getDurationUs());

        // Track 2 has no cues, so the map is not seekable and seeks fall back to SeekPoint.START.
        CueSeekMap noCues = new CueSeekMap(cues, 10_000_000, 2, 5000, 200);
        assertFalse(noCues.isSeekable());
        assertSame(SeekPoint.START, noCues.getSeekPoints(5_000_000).second);
    }
}
