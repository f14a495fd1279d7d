/*
 * Interface that registers a Handler for each channel name; the handler turns each incoming
 * message buffer into a reply buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Carries a channel's bytes between the host and the handler registered under its name. */
public interface ChannelMessenger {
    /** Registers the handler of a channel name; null removes it. */
    void setMessageHandler(String channel, Handler handler);

    interface Handler {
        /** Returns the reply, or null for none. */
        ByteBuffer onMessage(ByteBuffer message);
    }
}
