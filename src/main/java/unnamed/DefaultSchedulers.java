/*
 * Shares one scheduler that runs every task in submission order on a single background thread.
 */
package unnamed;

import java.util.concurrent.Executors;

/** The default scheduler, on a single background thread. */
public final class DefaultSchedulers {
    public static final ExecutorScheduler SINGLE = new ExecutorScheduler(Executors.newSingleThreadExecutor());
}
