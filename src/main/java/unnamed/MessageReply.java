/*
 * Single-method callback that takes the answer object for a message.
 */
package unnamed;

/** Receives the reply to a message. */
public interface MessageReply {
    void reply(Object reply);
}
