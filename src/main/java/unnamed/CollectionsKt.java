/*
 * Copies a collection into a new list or a new insertion-ordered set, so later changes to a copy
 * do not reach the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collection copies. */
public final class CollectionsKt {
    /** A list of the collection's items, in order. */
    public static List toMutableList(Collection items) {
        return new ArrayList<>(items);
    }

    /** A set of the collection's items, in order. */
    public static Set toMutableSet(Collection items) {
        // LinkedHashSet drops repeated items and keeps each one at the place it first occurred.
        return new LinkedHashSet<>(items);
    }
}
