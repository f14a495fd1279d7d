/*
 * Callback contract; implementations answer through reply, not a return value.
 */
package unnamed;

/** Handles a decoded message and answers through the reply. */
public interface MessageHandler {
    void onMessage(Object message, MessageReply reply);
}
