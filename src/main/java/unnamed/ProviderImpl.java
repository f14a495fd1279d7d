/*
 * Loads a value from the source Callable on the current executor and gives it to a LoadCallback:
 * onLoaded with the value, or onFailed with anything thrown, Errors included.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** A font provider: loads the emoji metadata on its executor and tells the callback. */
public final class ProviderImpl {
    public final Object lock = new Object();
    public Executor executor;
    private final Callable<AppUpdater> source;

    public ProviderImpl(Callable<AppUpdater> source) {
        this.source = source;
    }

    public void load(LoadCallback callback) {
        Executor target;
        // executor is read under lock and the task is submitted only after the lock is released,
        // so an executor that runs tasks inline never runs the source while lock is held.
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            try {
                callback.onLoaded(source.call());
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
