package unnamed;

import java.util.HashMap;

/** A map; AppUpdater kind 29 keeps its wrapped menus in one. */
public final class oy2 extends HashMap<Object, Object> {
    public oy2(int capacity) {
        super(capacity);
    }
}
