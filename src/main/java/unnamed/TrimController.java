/*
 * Holds a trim's transformer, fixed at construction and typed as Object.
 */
package unnamed;

/** A trim under way: its transformer. */
public final class TrimController {
    public final Object transformer;

    public TrimController(Object transformer) {
        this.transformer = transformer;
    }
}
