/*
 * Iterates read-only over one of three sources, chosen by the constructor: an IndexedList read by
 * position, an Object array read by position, or a wrapped Iterator whose first skipCount elements
 * are dropped lazily. The kind field picks the branch in every method. For the first two kinds
 * index is the next position to read. For the third kind index counts elements still to skip.
 * remove throws UnsupportedOperationException for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, IteratorMarker {
    public final int kind;
    public final Object source;
    /**
     * Holds a read position for kinds 0 and 1, but a remaining skip count for kind 2. It starts at
     * 0 in the list and array constructors, because they leave it unassigned.
     */
    public int index;

    public ArrayIterator(IteratorSeed iteratorSeed) {
        this.kind = 2;
        // The skip is not done here; hasNext or next performs it on first use.
        this.source = iteratorSeed.items.iterator();
        this.index = iteratorSeed.skipCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((IndexedList) this.source).size();
            case 1:
                return this.index < ((Object[]) this.source).length;
            default:
                // Skips the remaining leading elements before answering.
                Iterator it = (Iterator) this.source;
                // Example: skipCount 2 over [a, b, c]. The first call consumes a and b, drops
                // index to 0 and answers true, so next returns c. If the source is shorter than
                // the skip count, the answer is false.
                while (this.index > 0 && it.hasNext()) {
                    it.next();
                    this.index--;
                }
                return it.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    return ((IndexedList) this.source).get(this.index++);
                }
                Unreachable.fail();
                return null;
            case 1:
                try {
                    return ((Object[]) this.source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment, so after a failed read index stays at the array
                    // length.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                Iterator it = (Iterator) this.source;
                // The skip must also happen here, because next may be called without a prior
                // hasNext.
                while (this.index > 0 && it.hasNext()) {
                    it.next();
                    this.index--;
                }
                return it.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ArrayIterator(Object[] objArr) {
        this.kind = 1;
        this.source = objArr;
    }

    public ArrayIterator(IndexedList indexedList) {
        this.kind = 0;
        this.source = indexedList;
    }
}
