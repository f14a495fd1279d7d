/*
 * Wraps a ListenableFuture behind a static factory and a private constructor. Its only operation
 * passes listeners straight to the delegate and adds no ordering or executor of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A view of a future that only listens to it (cancelling through it is not offered). */
public final class FutureChain {
    public final ListenableFuture delegate;

    private FutureChain(ListenableFuture future) {
        delegate = future;
    }

    public static FutureChain from(ListenableFuture future) {
        return new FutureChain(future);
    }

    /** Runs the listener on the executor once the future is done. */
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
