/*
 * Sends serialized RTSP messages over one output stream, encoding each one as UTF-8.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Writes RTSP messages to the connection's output stream. */
public final class RtspMessageChannel {
    final OutputStream output;

    public RtspMessageChannel(OutputStream output) {
        this.output = output;
    }

    public void send(SerializedMessage message) {
        try {
            output.write(message.text.getBytes(StandardCharsets.UTF_8));
            // Flushes after each message so that buffered bytes reach the peer at once instead of
            // waiting for later writes.
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
