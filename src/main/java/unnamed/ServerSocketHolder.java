/*
 * Immutable pairing of a bound server socket with the session accepted on it, which may be null.
 */
package unnamed;

import java.net.ServerSocket;

/** A bound server socket and the session accepted on it, if any. */
public final class ServerSocketHolder {
    public final ServerSocket socket;
    public final SessionHandle session;

    public ServerSocketHolder(ServerSocket socket, SessionHandle session) {
        this.socket = socket;
        this.session = session;
    }

    public SessionHandle session() {
        return session;
    }

    public int getLocalPort() {
        // Java's ServerSocket returns -1 here when the socket is not yet bound.
        return socket.getLocalPort();
    }
}
