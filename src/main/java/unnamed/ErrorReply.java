package unnamed;

/** A channel's error reply, routed by ChannelRouter. */
public interface ErrorReply {
}
