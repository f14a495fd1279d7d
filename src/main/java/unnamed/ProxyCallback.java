package unnamed;

/** A pigeon message handler: answers the decoded arguments through the reply; it is a jn for message channels. */
public interface ProxyCallback extends jn {
    void invoke(Object args, ReplyCallback replyCallback);

    @Override
    default void a(Object message, kn reply) {
        invoke(message, reply::a);
    }
}
