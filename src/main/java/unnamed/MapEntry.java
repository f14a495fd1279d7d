/*
 * The chained assignments make key always the same reference as first and value the same as
 * second.
 */
package unnamed;

/** A pair: first/key and second/value name the same two values. */
public final class MapEntry {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object value;

    public MapEntry(Object first, Object second) {
        this.first = this.key = first;
        this.second = this.value = second;
    }
}
