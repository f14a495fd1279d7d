/*
 * Snapshots a collection into an array at copy time, so later changes to the collection do not
 * affect iteration.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/** A copy of a collection taken at one moment, iterated apart from the original. */
public final class CollectionCopies {
    private final Object[] items;

    private CollectionCopies(Object[] items) {
        this.items = items;
    }

    public static CollectionCopies copyOf(Collection collection) {
        return new CollectionCopies(collection.toArray());
    }

    public Iterator iterate() {
        // Iterates a fixed-size list view of the snapshot; calling remove on the iterator throws
        // UnsupportedOperationException.
        return Arrays.asList(items).iterator();
    }
}
