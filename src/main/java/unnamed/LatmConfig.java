/*
 * Immutable pair of a media Format and an int timescale, both set once in the constructor with no
 * checks.
 */
package unnamed;

/** The format of a packetized audio track and the clock rate of its packet timestamps. */
public final class LatmConfig {
    public final androidx.media3.common.Format format;
    public final int timescale;

    public LatmConfig(androidx.media3.common.Format format, int timescale) {
        this.format = format;
        this.timescale = timescale;
    }
}
