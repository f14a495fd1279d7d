/*
 * Immutable clipping copied field by field from a builder, so later builder changes do not affect
 * it.
 */
package unnamed;

/** A clipping of a media item. */
public final class ClipConfig {
    public final long startUs;
    public final long endUs;
    public final boolean relativeToLiveWindow;

    public ClipConfig(ClipConfigBuilder builder) {
        startUs = builder.startUs;
        endUs = builder.endUs;
        relativeToLiveWindow = builder.relativeToLiveWindow;
    }

    /**
     * Copies every field into a fresh builder, so editing that builder never changes this config.
     */
    public ClipConfigBuilder toBuilder() {
        ClipConfigBuilder builder = new ClipConfigBuilder();
        builder.startUs = startUs;
        builder.endUs = endUs;
        builder.relativeToLiveWindow = relativeToLiveWindow;
        return builder;
    }
}
