/*
 * Immutable result of SeekMap.getSeekPoints, which lets a caller start from either side of the
 * requested time.
 */
package unnamed;

/** The seek points at or before a time (first) and after it (second; the same when exact). */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
