/*
 * Immutable channel name that serves as the key for routing.
 */
package unnamed;

/** A named channel whose replies a ChannelRouter delivers. */
public final class Channel {
    public final String name;

    public Channel(String name) {
        this.name = name;
    }
}
