/*
 * Static list and collection helpers; the helpers that return one element throw
 * NoSuchElementException on an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/** Collection helpers of the compiled code. */
public final class SetUtils {
    private SetUtils() {}

    /** The first count elements (all when there are fewer). */
    public static List first(int count, List list) {
        // Copies the subList view into a new list so that later changes to the source do not show
        // through. A count of 3 on five elements gives the first three; a count of 7 gives all
        // five.
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }

    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    public static Collection mutableCopy(Collection items) {
        // Drops duplicates while keeping the order in which items were first seen.
        return new LinkedHashSet(items);
    }
}
