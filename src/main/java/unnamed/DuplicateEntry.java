/*
 * Records a key seen twice with both of its values and builds the builder's error from them.
 */
package unnamed;

/** A key put twice into a map builder, with both values. */
public final class DuplicateEntry {
    final Object key;
    final Object first;
    final Object second;

    public DuplicateEntry(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns rather than throws, with a message such as "Multiple entries with same key: a=1 and
     * a=2".
     */
    public IllegalArgumentException toException() {
        return new IllegalArgumentException(
            "Multiple entries with same key: " + key + "=" + first + " and " + key + "=" + second);
    }
}
