/*
 * The contract for locating a time within the input, plus a reset of state kept from the previous
 * search.
 */
package unnamed;

/** Finds where a timestamp lies in a window of the input, for a binary-search seeker. */
public interface TimestampSearch {
    SeekResult findSeekPosition(InputSource input, long timeUs);

    /** Drops what the last search kept. */
    void writeDefault();
}
