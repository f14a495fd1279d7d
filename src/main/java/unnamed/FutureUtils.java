/*
 * getDone reads the result of a finished future without ever blocking.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Helpers for futures. */
public final class FutureUtils {
    /** The value of a done future; its failure as ExecutionException. */
    public static Object getDone(Future future) throws ExecutionException {
        // Checking isDone first means get returns at once; an unfinished future is a caller error
        // and is reported as IllegalStateException.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            // If the future was cancelled, get throws CancellationException, and it propagates
            // unwrapped.
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
