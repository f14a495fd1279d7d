/*
 * Immutable pairing of a media time with a byte offset in the stream.
 */
package unnamed;

/** A time in a stream and the byte position its data starts at. */
public final class SeekPoint {
    /**
     * Shared origin point: time zero at byte zero.
     */
    public static final SeekPoint START = new SeekPoint(0, 0);
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
