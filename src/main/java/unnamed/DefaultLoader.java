/*
 * A loader over a source collection; from builds one and sets its sources field, which stays
 * public and mutable.
 */
package unnamed;

public class DefaultLoader {
    public SourceCollection sources;

    /** A loader over the given sources. */
    public static DefaultLoader from(SourceCollection sources) {
        DefaultLoader loader = new DefaultLoader();
        loader.sources = sources;
        return loader;
    }
}
