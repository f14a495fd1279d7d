/*
 * Converts timescale timestamps to microseconds; the class cannot be instantiated.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampUtil {
    private TimestampUtil() {}

    /** A packet timestamp in timescale units, counted from baseTimestamp, as microseconds after offsetUs. */
    public static long adjust(long offsetUs, long timestamp, long baseTimestamp, int timescale) {
        // Scales by 1000000 over timescale and rounds down; with timescale 90000, 180000 ticks
        // past the base give offsetUs plus 2000000.
        return offsetUs + MediaUtil.scaleLargeValue(timestamp - baseTimestamp, 1_000_000L, timescale, RoundingMode.FLOOR);
    }
}
