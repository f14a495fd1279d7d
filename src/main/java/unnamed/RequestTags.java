/*
 * EMPTY is one shared immutable empty map; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty tag map of a new HTTP request builder. */
public final class RequestTags {
    public static final Map EMPTY = Collections.emptyMap();
}
