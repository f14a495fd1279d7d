/*
 * HashMap with only a capacity constructor; the capacity sizes the storage and is not a limit.
 */
package unnamed;

import java.util.HashMap;

/** A map; AppUpdater kind 29 keeps its wrapped menus in one. */
public final class SimpleArrayMap extends HashMap<Object, Object> {
    public SimpleArrayMap(int capacity) {
        super(capacity);
    }
}
