/*
 * Checks FutureAwaiter.await on futures in each state. A future already done gives its value
 * directly, and a pending one returns COROUTINE_SUSPENDED and later resumes the callback. A
 * failure reaches the callback wrapped in a Failure, and awaiting a future that has already failed
 * throws.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class FutureAwaiterTest {
    @Test
    public void awaitsDoneAndLaterFutures() {
        AtomicReference<Object> resumed = new AtomicReference<>();
        ListenableFuture<String> f = new ListenableFuture<>(() -> "now");
        f.run();
        // The value comes back directly and the callback is not called.
        assertEquals("now", FutureAwaiter.await(f, resumed::set));
        assertNull(resumed.get());

        ListenableFuture<String> later = new ListenableFuture<>(() -> "later");
        // Pending: await suspends, and running the future passes "later" to the callback.
        assertSame(IntrinsicsHelper.COROUTINE_SUSPENDED, FutureAwaiter.await(later, resumed::set));
        later.run();
        assertEquals("later", resumed.get());

        ListenableFuture<String> bad = new ListenableFuture<>(() -> { throw new IllegalStateException("bad"); });
        FutureAwaiter.await(bad, resumed::set);
        bad.run();
        // The thrown exception arrives wrapped in a Failure.
        assertEquals("bad", ((Failure) resumed.get()).exception.getMessage());
        // Once the future has failed, await throws the exception itself instead of suspending.
        assertThrows(IllegalStateException.class, () -> FutureAwaiter.await(bad, resumed::set));
    }
}
