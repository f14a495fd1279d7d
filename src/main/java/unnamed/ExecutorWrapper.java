/*
 * An Executor that forwards each runnable unchanged to the executor service it was built with; the
 * tracker passed in is kept in taskCallback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public final Executor delegate;
    public final ExecutionTracker taskCallback;

    public ExecutorWrapper(ExecutorService executorService, ExecutionTracker tracker) {
        this.delegate = executorService;
        this.taskCallback = tracker;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
