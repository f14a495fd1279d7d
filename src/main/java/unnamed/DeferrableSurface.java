/*
 * Ties a surface's lifetime to a future: close runs terminationFuture, whose task returns null, so
 * anyone waiting on that future learns the surface has closed.
 */
package unnamed;

/** A surface of a capture pipeline's edge: close() closes it, and terminationFuture completes once it is closed. */
public class DeferrableSurface {
    public final ListenableFuture<Void> terminationFuture = new ListenableFuture<>(() -> null);

    /** Closes the surface once; closing completes the termination future. */
    public void close() {
        terminationFuture.run();
    }
}
