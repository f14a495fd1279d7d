/*
 * One shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty entry list that AppUpdater kind 3 starts with. */
public final class EmptyEntryList {
    public static final List EMPTY = Collections.emptyList();
}
