/*
 * Keeps the varargs array as given, without copying it, and sets length to its size, so length
 * always equals formats.length.
 */
package unnamed;

/** A group of tracks: length is their count, formats their formats. */
public final class TrackGroup {
    public final int length;
    public final Object[] formats;

    public TrackGroup(Object... formats) {
        length = formats.length;
        this.formats = formats;
    }
}
