/*
 * Holds a server's address, volatile so threads see updates without locking.
 */
package unnamed;

/** The bound address of a server context. */
public final class ServerState {
    public final ServerContext context;
    public volatile String address;

    public ServerState(ServerContext context) {
        this.context = context;
    }
}
