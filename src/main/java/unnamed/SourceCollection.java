/*
 * A read-only list of source objects backed by an array. AbstractList builds iteration and
 * equality on get and size.
 */
package unnamed;

import java.util.AbstractList;

/** An unmodifiable list of sources. */
public final class SourceCollection extends AbstractList<Object> {
    public static final SourceCollection EMPTY = new SourceCollection();
    private final Object[] items;

    public SourceCollection(Object... items) {
        // Cloning keeps later changes to the caller's array out of this list.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
