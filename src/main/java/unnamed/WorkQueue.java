/*
 * Holds runnables in a deque; enqueue is synchronized on the queue.
 */
package unnamed;

import java.util.ArrayDeque;

/** A queue of work; enqueue puts a runnable at its front or its back. */
public final class WorkQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public synchronized void enqueue(Runnable work, boolean atFront) {
        // Putting A at the back and then B at the front leaves the order B, A.
        if (atFront) tasks.addFirst(work);
        else tasks.addLast(work);
    }
}
