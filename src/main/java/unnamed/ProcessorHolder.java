/*
 * Keeps a Format in a field named listener; it starts null.
 */
package unnamed;

/** A frame processor and the format its listener was set up for. */
public final class ProcessorHolder {
    public androidx.media3.common.Format listener;
}
