/*
 * Mutable counts of the frames a decoder dropped and skipped.
 */
package unnamed;

/** A decoder's frame counts for one event. */
public class DecoderStats {
    public int droppedFrameCount;
    public int skippedFrameCount;
}
