package unnamed;

import java.nio.ByteBuffer;

/** Carries binary messages between this side and the Dart side, by channel name. */
public interface xn {
    /** Sends a message; the reply, if given, gets the answer. */
    void q(String channel, ByteBuffer message, BinaryReply reply);

    /** Registers (null: removes) the handler of a channel, run on the given task queue. */
    void m(String channel, vu3 handler, so taskQueue);

    /** Registers (null: removes) the handler of a channel. */
    void C(String channel, vu3 handler);
}
