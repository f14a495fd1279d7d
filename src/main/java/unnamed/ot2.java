package unnamed;

import java.util.concurrent.Executors;

/** The default scheduler, on a single background thread. */
public final class ot2 {
    public static final ExecutorScheduler b = new ExecutorScheduler(Executors.newSingleThreadExecutor());
}
