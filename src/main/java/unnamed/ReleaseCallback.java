/*
 * A single-method callback that runs once a track has been released.
 */
package unnamed;

/** Told on its handler's thread that a track was released. */
public interface ReleaseCallback {
    void onReleased();
}
