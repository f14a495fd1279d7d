/*
 * Delivers either a success reply or an error reply to a channel's receiver.
 */
package unnamed;

/** Routes a channel's reply or error, by channel name, to its receiver. */
public interface ChannelRouter {
    void route(String channel, SuccessReply reply);

    void routeError(String channel, ErrorReply reply);
}
