/*
 * Carries every parameter of one load in final fields that the constructor sets once.
 */
package unnamed;

import android.net.Uri;
import java.util.Map;

/** What to load: the URI, HTTP method (1 GET), body, headers, range, cache key and flags. */
public final class DataRequest {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map headers;
    /**
     * position and length select the byte range to load.
     */
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    /**
     * The body array and the header map are kept by reference, so changing them later changes this
     * request too.
     */
    public DataRequest(Uri uri, int httpMethod, byte[] httpBody, Map headers, long position, long length, String key, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
