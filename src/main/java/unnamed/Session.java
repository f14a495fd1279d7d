/*
 * Mutable base whose source builder and config stay null until they are assigned.
 */
package unnamed;

/** A playback or reminder session: its source builder and configuration. */
public class Session {
    public SourceBuilder sourceBuilder;
    public Config config;
}
