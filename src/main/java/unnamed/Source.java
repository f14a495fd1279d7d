/*
 * Immutable pair of an id and an int track type.
 */
package unnamed;

/** A media source with the track types it offers. */
public final class Source {
    public final String id;
    public final int trackType;

    public Source(String id, int trackType) {
        this.id = id;
        this.trackType = trackType;
    }
}
