/*
 * Keys are compared exactly, so names that differ only in case stay separate entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Header values by name, names in the order first added, values in the order added. */
public final class HeaderMultimap {
    public final Map<String, List<String>> entries = new LinkedHashMap<>();

    public void put(String name, String value) {
        List<String> values = entries.get(name);
        // Adding a value under a known name appends it to that name's list without moving the name
        // in the map's order.
        if (values == null) {
            entries.put(name, values = new ArrayList<>());
        }
        values.add(value);
    }

    public List<String> valuesOf(String name) {
        List<String> values = entries.get(name);
        // The stored list itself is returned, so changes to it show in the map. An unknown name
        // gets the immutable empty list, which rejects adds.
        return values == null ? Collections.<String>emptyList() : values;
    }
}
