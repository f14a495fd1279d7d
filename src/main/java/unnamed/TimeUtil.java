/*
 * Static helpers for timing and lookup: clamping, a floor search on sorted lists, a millisecond
 * conversion that keeps marker values, array membership and a shared empty byte array.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TimeUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static long clamp(long value, long min, long max) {
        // If min is above max, min wins. For example, clamp(15, 0, 10) gives 10.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the last element below value in a sorted list whose elements compare to value; with
     * inclusive, the first element equal to value counts too. -1 when there is none.
     */
    @SuppressWarnings("unchecked")
    public static int floorSearch(List list, Object value, boolean inclusive) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            // A miss returns minus the insertion point minus one, so this gives the index just
            // before the insertion point. For example, searching [10, 20, 30] for 25 returns -3,
            // which becomes 1.
            return -(index + 2);
        }
        // binarySearch may land on any of several equal elements, so step back to the first of
        // them.
        while (index > 0 && ((Comparable) list.get(index - 1)).compareTo(value) == 0) {
            index--;
        }
        // For example, searching [10, 20, 20, 30] for 20 reaches index 1, giving 1 when inclusive
        // and 0 otherwise.
        return inclusive ? index : index - 1;
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers stay as they are. */
    public static long msToUs(long ms) {
        // Other values are multiplied by 1000 with no overflow check.
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }

    /** Whether the array holds an element equal to value (null matches null). */
    public static boolean contains(Object[] array, Object value) {
        for (Object element : array) {
            if (java.util.Objects.equals(element, value)) return true;
        }
        return false;
    }
}
