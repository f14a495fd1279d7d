/*
 * Controls a playback component: start and stop, source and surface, a state getter, and volume,
 * speed, mute and listener setters that return a PendingResult. onEvent ignores events unless
 * overridden, and EMPTY is one shared PlaybackDefaults.
 */
package unnamed;

public interface PlaybackControl {
    void start();
    default void onEvent(PlaybackEvent event) {

    }

    PlaybackDefaults EMPTY = new PlaybackDefaults();
    void setSource(PlaybackSource source);

    PendingResult setVolume(float volume);

    void setSurface(PlaybackState state);

    PendingResult setSpeed(float speed);

    void setRepeatMode(int repeatMode);

    PendingResult setMuted(boolean muted);

    PendingResult setListener(PlaybackListener listener);
    PlaybackState getState();

    void stop() ;
}
