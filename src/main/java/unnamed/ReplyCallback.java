/*
 * Receives the answer to a pigeon message; send just forwards to handleRemoveReply.
 */
package unnamed;

/** The reply of a pigeon message: the sender's callback gets the answer (send is the same call). */
public interface ReplyCallback {
    void handleRemoveReply(Object reply);

    default void send(Object reply) {
        handleRemoveReply(reply);
    }
}
