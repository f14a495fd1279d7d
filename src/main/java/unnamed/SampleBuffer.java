/*
 * Mutable time and flags of one sample, which SampleSource.readData overwrites.
 */
package unnamed;

/** A sample's time and flags (4: end of stream). */
public final class SampleBuffer {
    public long timeUs;
    public int flags;

    public SampleBuffer(long timeUs, int flags) {
        this.timeUs = timeUs;
        this.flags = flags;
    }

    public boolean hasFlag(int flag) {
        // Needs every bit of flag: flags 4 passes hasFlag(4) but fails hasFlag(5).
        return (flags & flag) == flag;
    }
}
