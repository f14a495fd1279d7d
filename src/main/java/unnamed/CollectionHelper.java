/*
 * Reads a list's last element at index size - 1, so the list must not be empty.
 */
package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionHelper {
    /** The last element of a non-empty list. */
    public static Object last(List<?> list) {
        return list.get(list.size() - 1);
    }
}
