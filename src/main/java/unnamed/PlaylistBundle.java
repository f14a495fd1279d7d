/*
 * Holds one media playlist URL's variant, its playlist once loaded and the time until which the
 * URL is excluded.
 */
package unnamed;

/** A media playlist URL's state: its variant, its loaded playlist (null until loaded) and its exclusion. */
public final class PlaylistBundle {
    public final PlaylistVariant variant;
    public MediaPlaylist playlist;
    /**
     * Starts at 0, which isUriExcluded reads as not excluded for any non-negative time.
     */
    public long excludeUntilMs;

    public PlaylistBundle(PlaylistVariant variant, MediaPlaylist playlist) {
        this.variant = variant;
        this.playlist = playlist;
    }
}
