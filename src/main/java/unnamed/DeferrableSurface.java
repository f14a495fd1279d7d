package unnamed;

/** A surface of a capture pipeline's edge: a() closes it, and e completes once it is closed. */
public class DeferrableSurface {
    public final ListenableFuture<Void> terminationFuture = new ListenableFuture<>(() -> null);

    /** Closes the surface once; closing completes the termination future e. */
    public void close() {
        terminationFuture.run();
    }
}
