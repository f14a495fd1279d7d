/*
 * Groups a list of cues with the span they cover, in microseconds; the span ends at startTimeUs +
 * durationUs.
 */
package unnamed;

import java.util.List;

/** Cues with their start time and duration in microseconds. */
public final class CuesWithTiming {
    public final long startTimeUs;
    public final long durationUs;
    public final List cues;

    public CuesWithTiming(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
