package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders. */
public final class MapsKt {
    /** A map of the pairs, in order. */
    public static Map mapOf(rb2[] pairs) {
        Map map = new LinkedHashMap<>();
        for (rb2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
