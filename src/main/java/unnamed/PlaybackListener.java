package unnamed;

/** Told of a playback control's changes. */
public interface PlaybackListener {
}
