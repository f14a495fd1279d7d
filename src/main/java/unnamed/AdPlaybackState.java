/*
 * Holds a period's ad groups in order. getAdGroup indexes straight into the array, so an index out
 * of range throws.
 */
package unnamed;

/** The ad groups of a period. */
public final class AdPlaybackState {
    public final AdGroup[] groups;

    public AdPlaybackState(AdGroup... groups) {
        this.groups = groups;
    }

    public AdGroup getAdGroup(int index) {
        return groups[index];
    }
}
