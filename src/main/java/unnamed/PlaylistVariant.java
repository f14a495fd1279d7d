/*
 * Maps pathway ids to a variant's playlist URLs and picks the current one by pathwayId.
 */
package unnamed;

import android.net.Uri;
import java.util.HashMap;

/** A variant stream: its playlist URL on each pathway, and the pathway in use. */
public final class PlaylistVariant {
    public final HashMap<String, Uri> urls;
    public final String pathwayId;

    public PlaylistVariant(String pathwayId, HashMap<String, Uri> urls) {
        this.pathwayId = pathwayId;
        this.urls = urls;
    }

    public Uri uri() {
        // Null when pathwayId has no entry in urls.
        return urls.get(pathwayId);
    }
}
