/*
 * Queues listeners that wait on a load and, on failure, hands them to the main thread in one
 * batch. fail takes the write lock, sets state to 2 and moves the waiting listeners out. It then
 * posts a FlushTask with that batch, the state and the error to a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Listeners waiting for a load (state 0: loading, 1: loaded, 2: failed). When the load ends, the
 * waiting listeners are taken out under the write lock and told on the main thread.
 */
public final class PendingQueue {
    /**
     * Guards state and items together, so a state change and the emptying of the queue happen as
     * one step.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList items = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Handed to each adapter built on a loaded client. */
    public final Object callbackTarget;
    public int state;

    public PendingQueue(Object callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    public void fail(Throwable error) {
        // The listeners are copied into a fresh list, so items can be cleared inside the lock
        // while the flush works on its own snapshot.
        ArrayList queue = new ArrayList<>();
        lock.writeLock().lock();
        try {
            state = 2;
            queue.addAll(items);
            items.clear();
        } finally {
            lock.writeLock().unlock();
        }
        // Posted after the lock is released, so the lock is held only for the swap.
        handler.post(new FlushTask(queue, state, error));
    }

    /** A listener waiting in the queue. */
    public interface Listener {
        void onLoaded();

        void onFailed(Throwable error);
    }
}
