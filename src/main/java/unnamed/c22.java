package unnamed;

/** MP4 location metadata: latitude and longitude. */
public final class c22 implements Mp4MetadataEntry {
    public final float a;
    public final float b;

    public c22(float latitude, float longitude) {
        a = latitude;
        b = longitude;
    }
}
