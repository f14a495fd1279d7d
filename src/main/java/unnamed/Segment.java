/*
 * Adds a raw parts list to SegmentBase's fields; the elements are not checked, so readers cast
 * them.
 */
package unnamed;

import java.util.List;

/** A media segment and its parts (SegmentPart). */
public final class Segment extends SegmentBase {
    public final List parts;

    public Segment(String url, long relativeStartUs, long durationUs, List parts) {
        super(url, relativeStartUs, durationUs);
        this.parts = parts;
    }
}
