package unnamed;

/** The state of a playback control. */
public class PlaybackState {
}
