/*
 * Write-side view that keeps only its AppUpdater and adds no behavior of its own.
 */
package unnamed;

/** The writable side of a socket wrapper (AppUpdater kind 11). */
public final class SocketSink implements ConnectionSink {
    public final AppUpdater socket;

    public SocketSink(AppUpdater socket) {
        this.socket = socket;
    }
}
