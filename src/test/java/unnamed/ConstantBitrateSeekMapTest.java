/*
 * Checks ConstantBitrateSeekMap's duration and the pair of seek points it gives for a time, with
 * 100-byte frames that start at byte 50.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantBitrateSeekMapTest {
    private static void assertPoints(SeekPoints points, long t1, long p1, long t2, long p2) {
        assertEquals(t1, points.first.timeUs);
        assertEquals(p1, points.first.position);
        assertEquals(t2, points.second.timeUs);
        assertEquals(p2, points.second.position);
    }

    @Test
    public void seekPointsAndDuration() {
        // 1152 samples at 48 kHz: 24 ms frames of 100 bytes; ten whole frames and a partial one.
        SeekMap map = new ConstantBitrateSeekMap(new FrameInfo(100, 48000), 1152, 50, 50 + 1050);
        assertEquals(240000, map.getDurationUs());
        // 48000 us is exactly frame 2, so both points are 50 + 2 * 100 = 250.
        assertPoints(map.getSeekPoints(48000), 48000, 250, 48000, 250);
        // 50000 us lies between frames 2 and 3, so the points are 250 and 350.
        assertPoints(map.getSeekPoints(50000), 48000, 250, 72000, 350);
        // A time past the end is held to frame 9, which is at 216000 us and byte 950.
        assertPoints(map.getSeekPoints(10_000_000), 216000, 950, 216000, 950);
    }
}
