/*
 * One mutable slot, null until a format is stored in it.
 */
package unnamed;

/** The format a SampleSource read last. */
public final class FormatHolder {
    public androidx.media3.common.Format value;
}
