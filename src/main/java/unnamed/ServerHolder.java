/*
 * Immutable back-reference from a listener to the ServerContext it reports to.
 */
package unnamed;

/** A server listener's link to the server context it reports to (TaskRunnable kind 17). */
public final class ServerHolder {
    public final ServerContext owner;

    public ServerHolder(ServerContext owner) {
        this.owner = owner;
    }
}
