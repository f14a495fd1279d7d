/*
 * Immutable metadata entry holding two float coordinates, set once at construction and never
 * checked for range.
 */
package unnamed;

/** MP4 location metadata: latitude and longitude. */
public final class Mp4LocationData implements Mp4MetadataEntry {
    public final float latitude;
    public final float longitude;

    public Mp4LocationData(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
