/*
 * Routes a binary message by kind. Kind 14 passes the raw message and reply to the method channel
 * along with the handler. Any other kind decodes the message with the channel's codec, calls the
 * message handler, and wraps the reply in a BinaryReply.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The binary handler of a message channel (kind 13): decodes, hands on to MessageHandler, encodes the answer;
 * kind 14 is a MethodChannel's handler. */
public final class IncomingMessageHandler {
    public final Object channel;
    public final Object handler;
    public final int kind;

    public IncomingMessageHandler(Object channel, Object handler, int kind, boolean marker) {
        this.channel = channel;
        this.handler = handler;
        this.kind = kind;
    }

    public void onMessage(ByteBuffer message, BinaryReply reply) {
        if (kind == 14) { // a method channel's handler
            ((MethodChannel) this.channel).handle((MethodCallHandler) handler, message, reply);
            return;
        }
        // Every kind other than 14 takes this path, so channel must be an AppUpdater whose channel
        // field holds a StandardMessageCodec, or the casts throw.
        AppUpdater channel = (AppUpdater) this.channel;
        ((MessageHandler) handler).onMessage(((StandardMessageCodec) channel.channel).decodeMessage(message), new BinaryReply(1, channel, reply));
    }
}
