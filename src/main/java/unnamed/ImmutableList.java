/*
 * Base of the immutable lists. copyOf returns an existing ImmutableList as it is; any other
 * collection is copied through toArray into a new RegularImmutableList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list. */
public abstract class ImmutableList extends AbstractList<Object> {
    public static final EmptyImmutableListIterator EMPTY_ITERATOR = new EmptyImmutableListIterator();

    /** The list itself when immutable already, else an immutable copy. */
    public static ImmutableList copyOf(Collection items) {
        return items instanceof ImmutableList ? (ImmutableList) items : new RegularImmutableList(items.toArray());
    }
}
