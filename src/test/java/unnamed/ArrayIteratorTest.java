/*
 * Drains three iterators and requires NoSuchElementException once each is exhausted: one over an
 * array, one over an IndexedList, and an IteratorSeed that skips a leading count.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ArrayIteratorTest {
    /**
     * Collects every element, then proves exhaustion by expecting next to throw.
     */
    static List<Object> drain(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) out.add(it.next());
        assertThrows(NoSuchElementException.class, it::next);
        return out;
    }

    @Test
    public void iteratesArrayIndexedListAndSkippingSeed() {
        assertEquals(List.of("a", "b"), drain(new ArrayIterator(new Object[] {"a", "b"})));
        assertEquals(List.of(1, 2, 3), drain(new IndexedList(1, 2, 3).iterator()));
        // A skip of 2 drops the first two of four elements; a skip of 3 past a one-element list
        // yields nothing.
        assertEquals(List.of(3, 4), drain(new IteratorSeed(List.of(1, 2, 3, 4), 2).iterator()));
        assertEquals(List.of(), drain(new IteratorSeed(List.of(1), 3).iterator()));
        assertThrows(UnsupportedOperationException.class, () -> new ArrayIterator(new Object[] {"a"}).remove());
    }
}
