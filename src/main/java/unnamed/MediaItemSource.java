/*
 * Immutable holder that passes one media item's parts around together; the constructor stores each
 * argument as given, unchecked, so any field may be null.
 */
package unnamed;

/** A media item: id, clipping, where its data is, live settings, metadata and request metadata. */
public class MediaItemSource {
    public final String id;
    public final ClippingFactory clipping;
    public final MediaClip clip;
    public final LiveSettings live;
    public final MediaOptions metadata;
    public final SourceFactoryHolder requestMetadata;

    public MediaItemSource(String id, ClippingFactory clipping, MediaClip clip, LiveSettings live, MediaOptions metadata, SourceFactoryHolder requestMetadata) {
        this.id = id;
        this.clipping = clipping;
        this.clip = clip;
        this.live = live;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
