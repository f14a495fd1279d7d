/*
 * Immutable outcome of a timestamp search; readers branch on type first.
 */
package unnamed;

/**
 * What a timestamp search found: type 0 the target lies at offset, -1 every timestamp in the
 * window is after it, -2 every one is before it, -3 the window held none.
 */
public final class SeekResult {
    /**
     * Shared type -3 instance, so no allocation is needed; its offset of -1 is not a byte
     * position.
     */
    public static final SeekResult NO_RESULT = new SeekResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timeUs;
    public final long offset;

    public SeekResult(int type, long timeUs, long offset) {
        this.type = type;
        this.timeUs = timeUs;
        this.offset = offset;
    }
}
