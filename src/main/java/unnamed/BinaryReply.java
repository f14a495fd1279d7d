/*
 * Kinds chain together: a kind 1 reply encodes the handler's answer and passes the bytes to its
 * target BinaryReply, which then delivers them by its own kind. reply works only when the target
 * is a BinaryReply.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A reply across a message channel (AppUpdater kind 7). Kind 0 takes the encoded answer and
 * hands it, decoded, to a MessageReply; kind 1 is that MessageReply for a handler, encoding its answer for the binary reply;
 * kind 2 hands the encoded answer to the host's Consumer; kind 3 to a MethodChannel caller's MethodResult.
 */
public final class BinaryReply implements MessageReply {
    public final int kind;
    public final AppUpdater channel;
    public final Object target;

    public BinaryReply(int kind, AppUpdater channel, Object target) {
        this.kind = kind;
        this.channel = channel;
        this.target = target;
    }

    /** The encoded answer (kind 0). */
    public void deliverEncoded(ByteBuffer reply) {
        // Kinds 2 and 3 pass the bytes on unchanged. Every other kind, kind 0 included, first
        // decodes them with the StandardMessageCodec held in the channel's channel field.
        if (kind == 2) {
            ((java.util.function.Consumer<ByteBuffer>) target).accept(reply);
            return;
        }
        if (kind == 3) {
            MethodChannel.deliver(reply, (MethodResult) target);
            return;
        }
        ((MessageReply) target).reply(((StandardMessageCodec) channel.channel).decodeMessage(reply));
    }

    /** The answer of a handler (kind 1). */
    @Override
    public void reply(Object reply) {
        ((BinaryReply) target).deliverEncoded(((StandardMessageCodec) channel.channel).encodeMessage(reply));
    }
}
