/*
 * Wraps one factory reference that is fixed at construction and typed as Object, so readers must
 * cast it.
 */
package unnamed;

/** Holds the factory (a SourceFactory) that the chunk source makes its data sources with. */
public final class SourceHolder {
    public final Object factory;

    public SourceHolder(Object factory) {
        this.factory = factory;
    }
}
