/*
 * Stores an ad group's per-ad durations in microseconds, keeping the varargs array exactly as
 * given.
 */
package unnamed;

/** One ad group: the duration of each of its ads. */
public final class AdGroup {
    public final long[] durationsUs;

    public AdGroup(long... durationsUs) {
        this.durationsUs = durationsUs;
    }
}
