/*
 * A CompletableFuture with a fail shortcut; as with any CompletableFuture, only its first
 * completion takes effect.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes with a value or fails with an error, once. */
public final class Completer extends CompletableFuture<Object> {
    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
