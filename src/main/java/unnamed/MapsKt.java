/*
 * Fills a LinkedHashMap from the pairs in order; a repeated key keeps its first position but takes
 * the last value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders. */
public final class MapsKt {
    /** A map of the pairs, in order. */
    public static Map mapOf(ValuePair[] pairs) {
        Map map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
