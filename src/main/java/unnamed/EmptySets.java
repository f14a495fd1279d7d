/*
 * One shared immutable empty set; any add or remove throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY_SET = Collections.emptySet();
}
