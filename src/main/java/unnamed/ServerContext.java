/*
 * Mutable state of one local server, shared across threads through its volatile flags.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A local server: its state, its sessions by local port, and whether it started. */
public final class ServerContext {
    /**
     * Starts as a ServerState that points back at this context.
     */
    public Object state = new ServerState(this);
    public final SessionDelegate delegate = new SessionDelegate(this);
    public final Map<Integer, SessionHandle> sessions = new HashMap<>();
    public volatile boolean ready;
    public volatile boolean started;

    public void start() {
        // Only sets started; ready stays as it was.
        started = true;
    }
}
