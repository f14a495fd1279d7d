/*
 * Carries no state of its own; instances are made from a LiveSettingsBuilder.
 */
package unnamed;

/** A media item's live playback settings. */
public final class LiveSettings {
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
