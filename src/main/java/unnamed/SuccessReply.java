package unnamed;

/** A channel's successful reply, routed by ChannelRouter. */
public interface SuccessReply {
}
