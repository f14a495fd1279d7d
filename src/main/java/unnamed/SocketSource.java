/*
 * Read-side view that keeps only its AppUpdater and adds no behavior of its own.
 */
package unnamed;

/** The readable side of a socket wrapper (AppUpdater kind 11). */
public final class SocketSource implements SocketReadSide {
    public final AppUpdater socket;

    public SocketSource(AppUpdater socket) {
        this.socket = socket;
    }
}
