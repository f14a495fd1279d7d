/*
 * Tells a batch of listeners how a load ended when run.
 */
package unnamed;

import java.util.Collection;

/** Tells each drained listener how the load ended. */
public final class FlushTask implements Runnable {
    public final Collection listeners;
    public final int state;
    public final Throwable error;

    public FlushTask(Collection listeners, int state, Throwable error) {
        this.listeners = listeners;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            // Only state 1 counts as loaded; any other state calls onFailed with the stored error.
            if (state == 1) ((PendingQueue.Listener) listener).onLoaded();
            else ((PendingQueue.Listener) listener).onFailed(error);
        }
    }
}
