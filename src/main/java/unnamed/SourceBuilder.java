/*
 * Mutable selection state for a session's sources, plus a static search for the primary source.
 */
package unnamed;

/** Picks the sources a session plays: the primary one matches the configured track type. */
public final class SourceBuilder {
    public Object loader;
    public Object firstSource;
    public Object secondSource;
    public Object primarySource;
    public Object extractor;
    public int trackType;

    /** The first loaded source whose track type is the configured one, else the first source. */
    public static Source findPrimary(Config config, DefaultLoader loader, Source first, Extractor extractor) {
        for (Object source : loader.sources) {
            // Scans in loader order and takes the first match. A null extractor matches nothing,
            // so first is returned. With track types 1 and 2 and config.current() returning 2, the
            // second source wins.
            if (extractor != null && extractor.trackType((Source) source) == config.current()) {
                return (Source) source;
            }
        }
        return first;
    }

    public void update(int trackType) {
        this.trackType = trackType;
    }
}
