/*
 * Implements every PlaybackControl method as a no-op. start, stop and the setters change nothing,
 * while the methods that return PendingResult or PlaybackState return null. Callers holding this
 * control must therefore accept null instead of a completed result.
 */
package unnamed;

/** The control that does nothing (PlaybackControl.EMPTY): no state, nothing pending. */
public final class PlaybackDefaults implements PlaybackControl {
    @Override public void start() {}

    @Override public void setSource(PlaybackSource source) {}

    @Override public PendingResult setVolume(float volume) { return null; }

    @Override public void setSurface(PlaybackState state) {}

    @Override public PendingResult setSpeed(float speed) { return null; }

    @Override public void setRepeatMode(int repeatMode) {}

    @Override public PendingResult setMuted(boolean muted) { return null; }

    @Override public PendingResult setListener(PlaybackListener listener) { return null; }

    @Override public PlaybackState getState() { return null; }

    @Override public void stop() {}
}
