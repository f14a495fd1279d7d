/*
 * A callback with one hook for a produced AppUpdater and one for a failure.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onError(Throwable th);

    public abstract void onResult(AppUpdater appUpdater);
}
