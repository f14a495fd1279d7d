/*
 * Back-reference to the ServerContext that creates it in its own field initializer.
 */
package unnamed;

/** Registers sessions with the server it belongs to. */
public final class SessionDelegate {
    public final ServerContext server;

    public SessionDelegate(ServerContext server) {
        this.server = server;
    }
}
