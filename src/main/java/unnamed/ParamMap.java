/*
 * Keeps entries in insertion order and carries a shared flag that ensureOwned checks.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field's entries; shared is false once it is frozen, and a frozen map refuses changes. */
public final class ParamMap extends LinkedHashMap<Object, Object> {
    /**
     * Starts true for every new map, copies included; false marks the map frozen.
     */
    public boolean shared = true;

    public ParamMap() {
    }

    public ParamMap(Map<Object, Object> other) {
        // Copies the entries in the other map's iteration order.
        super(other);
    }

    /**
     * Throws UnsupportedOperationException when shared is false and otherwise does nothing.
     */
    public void ensureOwned() {
        if (!shared) throw new UnsupportedOperationException();
    }
}
