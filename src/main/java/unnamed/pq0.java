package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty tag map of a new HTTP request builder. */
public final class pq0 {
    public static final Map a = Collections.emptyMap();
}
