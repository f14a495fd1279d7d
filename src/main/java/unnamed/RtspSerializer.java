/*
 * Builds the RTSP/1.0 text of a request as one string, ready for RtspMessageChannel.send.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Turns RTSP requests into their text form (RFC 2326). */
public final class RtspSerializer {
    /** Method names by the int that requests carry; 0 is unset. */
    public static final String[] METHODS = {null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
        "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static SerializedMessage serialize(RtspRequestData request) {
        // The method value must be 1 to 12, because index 0 holds null. For example, method 4
        // starts the text with OPTIONS, followed by the URI.
        StringBuilder text = new StringBuilder(METHODS[request.method]).append(' ')
            .append(request.uri).append(" RTSP/1.0\r\n");
        for (Map.Entry<String, List<String>> header : request.message.headers.entries.entrySet()) {
            // A header with two values yields two lines, and each line repeats the header name.
            for (String value : header.getValue()) {
                text.append(header.getKey()).append(": ").append(value).append("\r\n");
            }
        }
        // The blank line ends the headers, and the body follows unchanged.
        return new SerializedMessage(text.append("\r\n").append(request.body).toString());
    }
}
