/*
 * Waits on a ListenableFuture from suspending code. A future that is already done returns its
 * value at once. Otherwise a cancellable continuation is built, a listener that resumes it is
 * registered on a direct executor, and a handler is attached that cancels the future if the
 * continuation is cancelled. The result of getResult is then returned.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final java.lang.Object await(ListenableFuture listenableFuture, Continuation continuation) {
        try {
            try {
                // Makes the checked ExecutionException catchable below.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (listenableFuture.isDone()) {
                    return FutureUtils.getDone(listenableFuture);
                }
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the caller sees the future's own failure;
                // a null cause throws NullPointerException instead.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsHelper.intercepted(continuation));
            cancellableContinuation.initCancellability();
            listenableFuture.addListener(new ContinuationListener(9, listenableFuture, cancellableContinuation), DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new FutureCancellationHandler(listenableFuture));
            java.lang.Object result = cancellableContinuation.getResult();
            return result;
        } catch (Throwable t) {
            // Checked and unchecked throwables pass through unchanged, including the unwrapped
            // cause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
