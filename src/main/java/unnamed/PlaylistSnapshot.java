/*
 * Records whether the playlists were ready when a chunk source was made.
 */
package unnamed;

/** The state of the playlists when a chunk source was made. */
public final class PlaylistSnapshot {
    public final boolean ready;

    public PlaylistSnapshot(boolean ready) {
        this.ready = ready;
    }
}
