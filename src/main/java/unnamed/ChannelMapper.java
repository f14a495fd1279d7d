/*
 * Returns the channel's name unchanged as its routing key.
 */
package unnamed;

/** Maps a channel to the name its router keys on (TaskRunnable kinds 3 and 4). */
public final class ChannelMapper {
    public static String map(Channel channel) {
        return channel.name;
    }
}
