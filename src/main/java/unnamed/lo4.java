package unnamed;

import java.util.Iterator;
import java.util.List;

/** Iterable helpers. */
public final class lo4 {
    /** The first item, or the default when there is none. */
    public static Object b(Iterable items, Object defaultValue) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /** The last item of a non-empty list. */
    public static Object c(List items) {
        return items.get(items.size() - 1);
    }
}
