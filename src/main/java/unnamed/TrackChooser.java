/*
 * Records which tracks of a TrackSet are selected, by their indices in the group, and keeps an
 * exclusion deadline in milliseconds for each selection; callers ask by selection index, not by
 * group index.
 */
package unnamed;

/** A selection of tracks of a TrackSet, each of which can be excluded until a time. */
public class TrackChooser {
    public final int reason;
    public final TrackSet group;
    public final int[] tracks;
    public final long[] excludeUntilMs;

    public TrackChooser(int reason, TrackSet group, int[] tracks) {
        this.reason = reason;
        this.group = group;
        this.tracks = tracks;
        // One deadline per selected track, all zero at first, so no track is blocked for any nowMs
        // of zero or more.
        this.excludeUntilMs = new long[tracks.length];
    }

    public final int length() {
        return tracks.length;
    }

    /** The index in the group of selected track i. */
    public final int trackAt(int index) {
        return tracks[index];
    }

    public final boolean isBlocked(int index, long nowMs) {
        // A track is blocked strictly before its deadline: with excludeUntilMs 1000, nowMs 999 is
        // blocked and 1000 is not.
        return excludeUntilMs[index] > nowMs;
    }

    /** The selection index of this very format, or -1. */
    public final int indexOf(androidx.media3.common.Format format) {
        for (int i = 0; i < tracks.length; i++) {
            // Compares by identity, so an equal but distinct Format gives -1.
            if (group.formats[tracks[i]] == format) {
                return i;
            }
        }
        return -1;
    }

    public final int reason() {
        return reason;
    }

    /**
     * Returns null here; neither the class nor this method is final, so a subclass may return its
     * own data.
     */
    public Object data() {
        return null;
    }
}
