package unnamed;

/** What a playback control plays. */
public class PlaybackSource {
}
