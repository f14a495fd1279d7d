package unnamed;

/** Builds a media item's live playback settings (none are set: the defaults). */
public final class LiveSettingsBuilder {
}
