/*
 * Part of a segment that inherits the URL, start, duration and time comparison, and adds two
 * immutable flags for a key-frame start and missing data.
 */
package unnamed;

/** A part of a segment; independent when it starts with a key frame, gap when it has no data. */
public final class SegmentPart extends SegmentBase {
    public final boolean independent;
    public final boolean gap;

    public SegmentPart(String url, long relativeStartUs, long durationUs, boolean independent, boolean gap) {
        super(url, relativeStartUs, durationUs);
        this.independent = independent;
        this.gap = gap;
    }
}
