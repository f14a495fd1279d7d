/*
 * Builds its ClipConfig from the builder once, so later builder edits leave it unchanged.
 */
package unnamed;

/** The clipping properties of a media item, built from a ClipConfigBuilder. */
public final class ClippingFactory {
    public final ClipConfig config;

    public ClippingFactory(ClipConfigBuilder builder) {
        config = new ClipConfig(builder);
    }
}
