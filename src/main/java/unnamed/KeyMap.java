/*
 * Bounded LinkedHashMap in insertion order (its default), so re-putting an existing key updates
 * the value without moving the key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that drops its oldest entry when it grows past maxSize. */
public final class KeyMap extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    public KeyMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // LinkedHashMap calls this after every insert, and true removes the eldest entry; with
        // maxSize 4, a fifth distinct key evicts the first one inserted.
        return size() > maxSize;
    }
}
