/*
 * Mutable public fields read by the TrimSettings constructor; any field left unset stays null or
 * zero.
 */
package unnamed;

/** Builds an edited media item for export. */
public final class TrimSettingsBuilder {
    public MediaItemSource item;
    public long durationUs;
    public int frameRate;
    public FrameRateOption frameRateOption;
    public EncodingCapabilities encodingCapabilities;
    public SourceCollection segments;
}
