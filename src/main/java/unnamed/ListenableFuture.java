/*
 * FutureTask that queues listeners until done runs. Each queued entry wraps its listener in a call
 * to the listener's own executor, so listeners never run on the thread that finished the task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A future task that runs listeners once it is done. */
public class ListenableFuture<V> extends FutureTask<V> {
    private final List<Runnable> listeners = new ArrayList<>();

    public ListenableFuture(Callable<V> callable) {
        super(callable);
    }

    /** Runs listener on executor when the future is done: at once if it already is. */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this.listeners) {
            // The isDone check and the add hold the same lock done takes, so each listener is
            // either queued before done drains the list or run directly below; none is lost or run
            // twice.
            if (!isDone()) {
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        // Runs outside the lock, so a slow or inline executor doesn't hold up other registrations.
        executor.execute(listener);
    }

    @Override
    protected void done() {
        List<Runnable> pending;
        synchronized (this.listeners) {
            // Copying and clearing under the lock and then running outside it means a listener
            // that registers further listeners neither deadlocks nor changes the list mid-loop.
            pending = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
    }
}
