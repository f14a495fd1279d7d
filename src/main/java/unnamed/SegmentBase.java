/*
 * Fields shared by segments and parts, with ordering by start time against a plain time value.
 */
package unnamed;

/** A segment or part: its URL, start relative to the playlist and duration; compares by start with a time. */
public class SegmentBase implements Comparable<Long> {
    public final String url;
    public final long relativeStartUs;
    public final long durationUs;

    public SegmentBase(String url, long relativeStartUs, long durationUs) {
        this.url = url;
        this.relativeStartUs = relativeStartUs;
        this.durationUs = durationUs;
    }

    @Override
    public int compareTo(Long timeUs) {
        // A start of 2000000 against 1500000 compares as positive, so a list ordered by start can
        // be binary-searched by time.
        return Long.compare(relativeStartUs, timeUs);
    }
}
