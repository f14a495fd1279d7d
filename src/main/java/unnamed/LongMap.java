/*
 * HashMap of boxed Long keys and values; the second constructor sets the initial capacity.
 */
package unnamed;

import java.util.HashMap;

/** A map of long keys to long values. */
public final class LongMap extends HashMap<Long, Long> {
    public LongMap() {}

    public LongMap(int capacity) {
        super(capacity);
    }
}
