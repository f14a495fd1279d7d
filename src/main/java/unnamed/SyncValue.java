/*
 * Steps a suspending call and records its outcome in value.
 */
package unnamed;

/** Owner of the suspending call whose state ContinuationState keeps; process runs it a step. */
public class SyncValue {
    public Object value;

    /** A resumed call (label's sign bit set) ends with the value it was resumed with; a new one with first. */
    public Object process(Object first, Object second, Object third, ContinuationState state) {
        // Clearing the sign bit restores the real label; for example, 0x80000001 becomes 1. The
        // stored result is then taken as the outcome.
        if (state.label < 0) {
            state.label &= Integer.MAX_VALUE;
            return this.value = state.result;
        }
        return this.value = first;
    }
}
