/*
 * Exposes one shared immutable empty list that rejects any modification.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List EMPTY_LIST = Collections.emptyList();
}
