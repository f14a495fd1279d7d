/*
 * Immutable value handed to RtspSerializer.serialize, which turns it into a request line, one line
 * per header value, a blank line and the body.
 */
package unnamed;

import android.net.Uri;

/** An RTSP request: target, method (RtspSerializer.METHODS index), headers and body. */
public final class RtspRequestData {
    public final Uri uri;
    public final int method;
    public final RtspHeaderSet message;
    public final String body;

    public RtspRequestData(Uri uri, int method, RtspHeaderSet message, String body) {
        this.uri = uri;
        this.method = method;
        this.message = message;
        this.body = body;
    }
}
