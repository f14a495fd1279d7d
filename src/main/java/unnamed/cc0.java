package unnamed;

import java.util.List;

/** Cues with their start time and duration in microseconds. */
public final class cc0 {
    public final long a;
    public final long b;
    public final List c;

    public cc0(long startTimeUs, long durationUs, List cues) {
        a = startTimeUs;
        b = durationUs;
        c = cues;
    }
}
