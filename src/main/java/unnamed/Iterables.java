/*
 * Static helpers that read the first or last element without copying the sequence.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Iterable helpers. */
public final class Iterables {
    /** The first item, or the default when there is none. */
    public static Object getFirst(Iterable items, Object defaultValue) {
        Iterator iterator = items.iterator();
        // An empty iterable gives defaultValue, which may itself be null.
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /** The last item of a non-empty list. */
    public static Object getLast(List items) {
        // An empty list makes the index -1, so get throws IndexOutOfBoundsException.
        return items.get(items.size() - 1);
    }
}
