/*
 * Sizes a copy of an iterable without walking it, since only a Collection can report its size up
 * front.
 */
package unnamed;

import java.util.Collection;

public final class Collections2 {
    /** The capacity for a copy of items: its size when it is a Collection, else 10. */
    public static int copyOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
