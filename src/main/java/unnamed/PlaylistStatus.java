/*
 * Summarises a variant's playlists as counts: its URLs, how many of them are excluded, its
 * selected tracks and how many of those still need a refresh, plus a ready flag.
 */
package unnamed;

/** The state of a variant's playlists: its URLs, those excluded, and the selected tracks needing a refresh. */
public final class PlaylistStatus {
    public final boolean ready;
    public final int urlCount;
    public final int excludedUrlCount;
    public final int trackCount;
    public final int tracksNeedingRefresh;

    public PlaylistStatus(boolean ready, int urlCount, int excludedUrlCount, int trackCount, int tracksNeedingRefresh) {
        this.ready = ready;
        this.urlCount = urlCount;
        this.excludedUrlCount = excludedUrlCount;
        this.trackCount = trackCount;
        this.tracksNeedingRefresh = tracksNeedingRefresh;
    }
}
