/*
 * Holds the output sink, fixed at construction and typed as Object.
 */
package unnamed;

/** A trim's transformer and the sink its output goes to. */
public final class TrimTransformer {
    public final Object sink;

    public TrimTransformer(Object sink) {
        this.sink = sink;
    }
}
