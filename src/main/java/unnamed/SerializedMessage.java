/*
 * Immutable wire text that RtspMessageChannel encodes as UTF-8 and writes.
 */
package unnamed;

/** An RTSP message as sent on the wire. */
public final class SerializedMessage {
    public final String text;

    public SerializedMessage(String text) {
        this.text = text;
    }
}
