package unnamed;

/** An event of a camera's playback control. */
public class PlaybackEvent {
}
