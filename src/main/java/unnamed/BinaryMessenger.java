package unnamed;

import java.nio.ByteBuffer;

/** Carries binary messages between this side and the Dart side, by channel name. */
public interface BinaryMessenger {
    /** Sends a message; the reply, if given, gets the answer. */
    void send(String channel, ByteBuffer message, BinaryReply reply);

    /** Registers (null: removes) the handler of a channel, run on the given task queue. */
    void setMessageHandler(String channel, IncomingMessageHandler handler, TaskQueue taskQueue);

    /** Registers (null: removes) the handler of a channel. */
    void setMessageHandler(String channel, IncomingMessageHandler handler);
}
