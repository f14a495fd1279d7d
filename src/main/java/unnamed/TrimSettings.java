/*
 * Copies the item, duration, frame rate and segments out of the builder once, so changing the
 * builder later does not change these settings.
 */
package unnamed;

/** An edited media item for export: the item (with its clipping) and its settings. */
public final class TrimSettings {
    public final MediaItemSource item;
    public final long durationUs;
    public final int frameRate;
    public final SourceCollection segments;

    public TrimSettings(TrimSettingsBuilder builder) {
        item = builder.item;
        durationUs = builder.durationUs;
        frameRate = builder.frameRate;
        segments = builder.segments;
    }
}
