/*
 * Looks up per-URL playlist state in bundles to answer exclusion and load questions for an HLS
 * stream. A URL is excluded while its bundle's excludeUntilMs is later than the given time. A
 * variant is excluded only when all of its pathway URLs are.
 */
package unnamed;

import android.net.Uri;
import java.util.HashMap;

/** Tracks the media playlists of an HLS stream, by URL, and which URLs are excluded until when. */
public final class PlaylistMonitor {
    public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
    public PlaylistSnapshot latestSnapshot;
    public long startOffsetUs;
    public boolean partsEnabled;

    public boolean isUriExcluded(Uri uri, long nowMs) {
        PlaylistBundle bundle = bundles.get(uri);
        // The comparison is strictly greater: with excludeUntilMs 5000, nowMs 4999 is excluded and
        // 5000 is not. An unknown URL is never excluded.
        return bundle != null && bundle.excludeUntilMs > nowMs;
    }

    /** True when every URL of the variant is excluded. */
    public boolean isVariantExcluded(PlaylistVariant variant, long nowMs) {
        // A variant with no URLs counts as excluded, because the loop finds nothing to return
        // false for.
        for (Uri uri : variant.urls.values()) {
            if (!isUriExcluded(uri, nowMs)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPlaylist(Uri uri) {
        PlaylistBundle bundle = bundles.get(uri);
        return bundle != null && bundle.playlist != null;
    }

    /** The loaded playlist of url, or null; forPlayback is kept for callers that mark the URL as played. */
    public MediaPlaylist getPlaylist(boolean forPlayback, Uri url) {
        PlaylistBundle bundle = bundles.get(url);
        // Null for an unknown URL and for one whose playlist has not loaded yet.
        return bundle == null ? null : bundle.playlist;
    }
}
