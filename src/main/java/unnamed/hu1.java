package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders. */
public final class hu1 {
    /** A map of the pairs, in order. */
    public static Map c(rb2[] pairs) {
        Map map = new LinkedHashMap<>();
        for (rb2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
