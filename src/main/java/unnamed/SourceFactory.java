/*
 * Hands out a new DataSourceHandle on every create call.
 */
package unnamed;

/** Makes data sources. */
public final class SourceFactory {
    public DataSourceHandle create() {
        return new DataSourceHandle();
    }
}
