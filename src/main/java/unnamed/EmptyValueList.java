/*
 * Exposes the raw Collections.EMPTY_LIST constant; no instances can be made.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyValueList {
    public static final List INSTANCE = Collections.EMPTY_LIST;

    private EmptyValueList() {}
}
