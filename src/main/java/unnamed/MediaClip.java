/*
 * Immutable bundle set once in the constructor with no checks, so optional fields such as
 * mimeType, drm and subtitles may be null.
 */
package unnamed;

import android.net.Uri;
import java.util.List;

/** Where a media item's data is: its uri, with the optional mime type, DRM, stream keys, subtitles and image duration. */
public final class MediaClip {
    public final Uri uri;
    public final String mimeType;
    public final Object drm;
    public final List streamKeys;
    public final SourceCollection subtitles;
    /**
     * Holds the image duration in milliseconds, stored as given.
     */
    public final long durationMs;

    public MediaClip(Uri uri, String mimeType, Object drm, List streamKeys, SourceCollection subtitles, long durationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
        this.durationMs = durationMs;
    }
}
