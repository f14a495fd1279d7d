/*
 * Immutable lookup result: the segment or part that was found, the media sequence number it
 * belongs to, and its index among that segment's parts.
 */
package unnamed;

/** A segment or part found for a media sequence; partIndex -1 for a whole segment. */
public final class SegmentPosition {
    public final SegmentBase segmentBase;
    public final long mediaSequence;
    public final int partIndex;

    public SegmentPosition(SegmentBase segmentBase, long mediaSequence, int partIndex) {
        this.segmentBase = segmentBase;
        this.mediaSequence = mediaSequence;
        this.partIndex = partIndex;
    }
}
