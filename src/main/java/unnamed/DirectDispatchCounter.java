/*
 * Counts direct dispatches in a shared atomic integer, so increments from many threads are never
 * lost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the tasks handed straight to an executor. */
public final class DirectDispatchCounter {
    public static final AtomicInteger dispatchCount = new AtomicInteger();

    public static void recordDirectDispatch() {
        dispatchCount.incrementAndGet();
    }
}
