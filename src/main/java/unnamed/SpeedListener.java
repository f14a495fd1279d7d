/*
 * One callback that receives the speed a SpeedController pushes on refresh.
 */
package unnamed;

/** Told the playback speed. */
public interface SpeedListener {
    void setPlaybackSpeed(float speed);
}
