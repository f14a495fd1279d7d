/*
 * Adapts a MessageHandler to invoke: each incoming message is passed on unchanged, and the reply's
 * reply method serves as the ReplyCallback.
 */
package unnamed;

/** A pigeon message handler: answers the decoded arguments through the reply; it is a MessageHandler for message channels. */
public interface ProxyCallback extends MessageHandler {
    void invoke(Object args, ReplyCallback replyCallback);

    @Override
    default void onMessage(Object message, MessageReply reply) {
        invoke(message, reply::reply);
    }
}
