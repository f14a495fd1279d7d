/*
 * A fixed-size list view over the array passed in, which is stored rather than copied, so changes
 * to that array show through get; iteration goes through an ArrayIterator over this list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

/** A read-only list over an array, iterated by index (ArrayIterator kind 0). */
public class IndexedList extends AbstractList {
    public final Object[] items;

    public IndexedList(Object... items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this);
    }
}
