package unnamed;

import java.util.concurrent.Executor;

/** A view of a future that only listens to it (cancelling through it is not offered). */
public final class xy3 {
    public final ListenableFuture b;

    private xy3(ListenableFuture future) {
        b = future;
    }

    public static xy3 e(ListenableFuture future) {
        return new xy3(future);
    }

    /** Runs the listener on the executor once the future is done. */
    public void a(Runnable listener, Executor executor) {
        b.addListener(listener, executor);
    }
}
