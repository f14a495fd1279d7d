package unnamed;

/** Image reader factories. */
public final class do4 {
    /** A reader of its own, not tied to capture metadata. */
    public static wa a(int width, int height, int format, int maxImages) {
        return new MetadataImageReader(width, height, format, maxImages);
    }
}
