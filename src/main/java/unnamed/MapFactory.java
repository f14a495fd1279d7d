/*
 * mapOf fills a LinkedHashMap in argument order, and the other two builders only delegate to it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from pairs, in their order. */
public final class MapFactory {
    private MapFactory() {}

    public static Map mapOf(MapEntry... entries) {
        Map map = new LinkedHashMap();
        // A repeated key keeps its first position but takes the later value; e.g. (a,1) then (a,2)
        // gives a single entry a=2.
        for (MapEntry entry : entries) map.put(entry.first, entry.second);
        return map;
    }

    public static Map ofEntries(MapEntry... entries) {
        return mapOf(entries);
    }

    public static Map of(MapEntry... entries) {
        return mapOf(entries);
    }
}
