/*
 * Keeps a fixed pending queue and two mutable slots, client and adapter, which start null and are
 * filled in later.
 */
package unnamed;

/** Ties a loader's result to the pending queue: the loaded client and the adapter built on it. */
public final class SubscriptionBridge {
    public final PendingQueue pendingQueue;
    public AppUpdater client;
    public ResultAdapter adapter;

    public SubscriptionBridge(PendingQueue pendingQueue) {
        this.pendingQueue = pendingQueue;
    }
}
