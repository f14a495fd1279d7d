/*
 * Stores one executor in a final field for callers and subclasses; it schedules nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A scheduler: runs work on its executor. */
public class ExecutorScheduler {
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }
}
