/*
 * DEFAULT is the shared immutable empty map, and any put on it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapConstants {
    public static final Map DEFAULT = Collections.emptyMap();
}
