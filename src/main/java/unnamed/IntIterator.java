/*
 * Walks the inclusive span from first to last one step at a time; nextInt clears the public
 * hasNext flag on returning last, and both hasNext and next read that flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an IntRange; hasNext is also readable as a field. */
public final class IntIterator implements Iterator<Integer> {
    public boolean hasNext;
    private final int last;
    private int next;

    public IntIterator(int first, int last) {
        this.next = first;
        this.last = last;
        // When first is greater than last the iteration is empty from the start, and nextInt
        // throws at once.
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        // Stopping when value equals last, instead of incrementing past it, keeps next from
        // overflowing when last is Integer.MAX_VALUE; e.g. first 3 and last 3 yield 3 exactly
        // once.
        if (value == last) hasNext = false;
        else next++;
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
