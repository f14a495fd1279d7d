/*
 * Holds one content's renditions under an id; the constructor keeps the formats array as passed
 * and does not copy it.
 */
package unnamed;

/** A group of formats of one content (the renditions of a stream). */
public final class TrackSet {
    public final String id;
    public final androidx.media3.common.Format[] formats;

    public TrackSet(String id, androidx.media3.common.Format[] formats) {
        this.id = id;
        this.formats = formats;
    }

    /** The index of this very format, or -1. */
    public int indexOf(androidx.media3.common.Format format) {
        for (int i = 0; i < formats.length; i++) {
            // Identity comparison: an equal but different Format instance is not found and gives
            // -1.
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
