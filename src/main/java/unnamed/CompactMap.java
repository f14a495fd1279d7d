/*
 * Builds a read-only map from a flat key/value array and keeps the order in which keys first
 * appeared. create puts the pairs into a LinkedHashMap and records the first repeated key in the
 * builder, and the constructor wraps that map in the unmodifiable view that entrySet and get read.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The map a flat builder makes, in the order keys were first put. */
public final class CompactMap extends ReadOnlyMap {
    /**
     * A read-only view of the backing map, so writes made through it throw.
     */
    final Map<Object, Object> entries;

    CompactMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * The first size key and value pairs of the flat array. A key put again keeps its place and
     * takes the later value; the first such key is recorded in the builder's extra, if empty.
     */
    public static CompactMap create(int size, Object[] keysAndValues, ObjectProvider builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        // Only the first size pairs are read, so the array may be longer than 2 * size.
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            // put returns the replaced value, so a non-null result means the key was seen before;
            // a key first mapped to null goes unnoticed. With size 3 over k1,a,k2,b,k1,c the map
            // becomes {k1=c, k2=b} and extra becomes DuplicateEntry(k1, a, c).
            Object previous = map.put(key, value);
            // Only the first repeat is recorded; later repeats leave an extra that is already set
            // alone.
            if (previous != null && builder != null && builder.extra == null) {
                builder.extra = new DuplicateEntry(key, previous, value);
            }
        }
        return new CompactMap(map);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }
}
