/*
 * Immutable entry holding one int, stored unchecked, so it is not limited to multiples of 90.
 */
package unnamed;

/** MP4 orientation metadata: the rotation in degrees. */
public final class Mp4OrientationData implements Mp4MetadataEntry {
    public final int orientation;

    public Mp4OrientationData(int orientation) {
        this.orientation = orientation;
    }
}
