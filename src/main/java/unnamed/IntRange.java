/*
 * Inclusive int span whose iterator call builds a fresh IntIterator each time, so the range can be
 * walked repeatedly; first greater than last means empty.
 */
package unnamed;

/** The ints from first to last, both included. */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(first, last);
    }
}
