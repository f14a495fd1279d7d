/*
 * Forwards one outcome, either loaded metadata or an error, to the ResultCallback and then shuts
 * the executor down on both paths.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands a font load's outcome to the EmojiCompat callback and shuts the load pool down. */
public final class LoadCallback {
    public final ResultCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(ResultCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(AppUpdater metadata) {
        try {
            callback.onResult(metadata);
        } finally {
            // The finally block shuts the pool down even if the callback throws; shutdown lets
            // queued tasks finish but rejects new ones.
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            callback.onError(error);
        } finally {
            executor.shutdown();
        }
    }
}
