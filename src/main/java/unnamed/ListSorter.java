/*
 * Collections.sort uses natural order, is stable, and throws ClassCastException for elements that
 * can't be compared with each other.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Sorts lists of comparable values in place. */
public final class ListSorter {
    private ListSorter() {}

    public static void sort(List list) {
        Collections.sort(list);
    }
}
