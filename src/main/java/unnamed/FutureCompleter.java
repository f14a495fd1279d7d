/*
 * Every method goes through AsyncResult.finish with either a value or an error; cancellation is
 * passed as a new CancellationException. Each returns the boolean that finish returns.
 */
package unnamed;

/** Completes the future that FutureSupport.create made, once. */
public final class FutureCompleter {
    public final AsyncResult future = new AsyncResult();

    public boolean set(Object value) {
        return future.finish(value, null);
    }

    public boolean setException(Throwable error) {
        return future.finish(null, error);
    }

    public boolean setCancelled() {
        return future.finish(null, new java.util.concurrent.CancellationException());
    }
}
