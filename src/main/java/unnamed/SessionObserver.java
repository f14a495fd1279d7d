/*
 * Observer for two kinds of session updates: options and settings groups.
 */
package unnamed;

/** Told a session's new options and settings groups. */
public interface SessionObserver {
    void onOptions(MediaOptions options);

    void onGroup(ConfigGroup group);
}
