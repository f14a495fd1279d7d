/*
 * Records the last playback error, the dropped and skipped frame counts and the last load type
 * reported by a player's events.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

/** Keeps the playback statistics that the player's events report. */
public class PlaybackStatsRecorder implements PlaybackEventListener {
    public PlaybackException lastError;
    public long droppedFrames;
    public long skippedFrames;
    public int lastLoadType;
}
