/*
 * invoke ignores the cause and cancels the future with cancel(false), so work that is already
 * running is not interrupted.
 */
package unnamed;

/** Cancels the future that a cancelled wait was for. */
public final class FutureCancellationHandler {
    public final ListenableFuture future;

    public FutureCancellationHandler(ListenableFuture future) {
        this.future = future;
    }

    public void invoke(Throwable cause) {
        this.future.cancel(false);
    }
}
