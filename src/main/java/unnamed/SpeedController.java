/*
 * Stores a playback speed, 1 by default, and pushes it to the listener on each refresh. With no
 * listener set, refresh does nothing.
 */
package unnamed;

/** Keeps a playback speed; refresh hands it to the listener that plays at it. */
public class SpeedController {
    public float speed = 1f;
    public SpeedListener listener;

    public void refresh(boolean force) {
        if (listener != null) listener.setPlaybackSpeed(speed);
    }
}
