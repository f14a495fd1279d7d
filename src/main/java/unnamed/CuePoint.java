/*
 * Pairs a cue time in microseconds with the byte position of its cluster.
 */
package unnamed;

/** A Matroska cue: a time and the byte position of the cluster holding it. */
public final class CuePoint {
    public final long timeUs;
    public final long position;

    public CuePoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
