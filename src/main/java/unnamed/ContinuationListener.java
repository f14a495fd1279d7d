/*
 * Runs once its future is done and passes the outcome to a cancellable continuation. A cancelled
 * future cancels the continuation, a value resumes it, and an execution error resumes it with a
 * Failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** Kind 9: resumes the continuation (second) with the outcome of the done future (first). */
public final class ContinuationListener implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContinuationListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ListenableFuture future = (ListenableFuture) this.first;
        CancellableContinuation continuation = (CancellableContinuation) this.second;
        // Cancellation is checked first, so the continuation is cancelled and not resumed.
        if (future.isCancelled()) {
            continuation.cancel(new java.util.concurrent.CancellationException());
            return;
        }
        try {
            continuation.resumeWith(FutureUtils.getDone(future));
        } catch (ExecutionException e) {
            // The cause is unwrapped, so the continuation sees the task's own error and not the
            // ExecutionException around it.
            continuation.resumeWith(new Failure(e.getCause()));
        }
    }
}
