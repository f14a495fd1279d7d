/*
 * Ordered period array with lookup by uid and copy-out by index; EMPTY has no periods, so for it
 * isEmpty is true and indexOf always gives -1.
 */
package unnamed;

import java.util.Objects;

/** The periods of the media being played, in order. */
public final class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();
    public final TimelinePeriod[] periods;

    public MediaTimeline(TimelinePeriod... periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    /** The index of the period with this uid, or -1. */
    public int indexOf(Object uid) {
        // Linear scan with Objects.equals, so a null uid matches a period whose uid is null, and
        // among duplicate uids the first index wins.
        for (int i = 0; i < periods.length; i++) {
            if (Objects.equals(periods[i].uid, uid)) {
                return i;
            }
        }
        return -1;
    }

    /** Copies period index into out; its uid only when setIds. */
    public TimelinePeriod getPeriod(int index, TimelinePeriod out, boolean setIds) {
        // An index outside 0..periods.length-1 throws ArrayIndexOutOfBoundsException; out is
        // filled in place and returned, so one object can be reused across calls.
        TimelinePeriod period = periods[index];
        out.uid = setIds ? period.uid : null;
        out.positionUs = period.positionUs;
        out.adState = period.adState;
        return out;
    }
}
