/*
 * Value key naming a timeline period and its ad position; fields are set once and unchecked, and
 * equality is identity because equals is not overridden.
 */
package unnamed;

/** Names a period of a timeline and, inside an ad, the ad's group and index (-1 when none). */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int nextAdGroupIndex;

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
