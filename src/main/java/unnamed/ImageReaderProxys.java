/*
 * A static factory that returns a MetadataImageReader with the given size, format and image count,
 * typed as the ImageReaderProxy interface.
 */
package unnamed;

/** Image reader factories. */
public final class ImageReaderProxys {
    /** A reader of its own, not tied to capture metadata. */
    public static ImageReaderProxy createIsolatedReader(int width, int height, int format, int maxImages) {
        return new MetadataImageReader(width, height, format, maxImages);
    }
}
