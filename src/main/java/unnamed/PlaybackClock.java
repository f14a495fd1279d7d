package unnamed;

/** A clock that a renderer drives playback position with. */
public interface PlaybackClock {
}
