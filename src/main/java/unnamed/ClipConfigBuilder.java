/*
 * Mutable fields; the start defaults to 0 and the end to Long.MIN_VALUE.
 */
package unnamed;

/** Builds a clipping: start and end in microseconds (Long.MIN_VALUE: the end of the source). */
public final class ClipConfigBuilder {
    public long startUs;
    public long endUs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
}
