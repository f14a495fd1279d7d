/*
 * Converts stream clock ticks into microseconds with a fixed offset added.
 */
package unnamed;

/** Turns 90 kHz stream timestamps into microseconds, shifted by offsetUs. */
public final class TimestampCorrector {
    final long offsetUs;

    public TimestampCorrector(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    /**
     * Multiplying before dividing keeps precision; 90000 ticks become 1000000 plus offsetUs. The
     * product overflows above about 9.2e12 ticks.
     */
    public long adjust(long timestamp90k) {
        return timestamp90k * 1000000L / 90000L + offsetUs;
    }
}
