/*
 * Hands each task to a cached thread pool, which reuses idle threads and starts new ones as
 * needed; the pool is never shut down here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared executor of I/O work. */
public final class IoExecutor implements Executor {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
