/*
 * Query interface for seekability, total duration and the seek points around a time.
 */
package unnamed;

/** Maps a time in a stream to the positions a seek can start from. */
public interface SeekMap {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}
