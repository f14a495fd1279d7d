/*
 * Holds an iterable with a skip count; each iterator call builds a new ArrayIterator over this
 * seed, so iteration can be restarted any number of times.
 */
package unnamed;

import java.util.Iterator;

/** The items of a sequence less the first skipCount ones (ArrayIterator kind 2). */
public class IteratorSeed implements Iterable {
    public final Iterable items;
    public final int skipCount;

    public IteratorSeed(Iterable items, int skipCount) {
        this.items = items;
        this.skipCount = skipCount;
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this);
    }
}
