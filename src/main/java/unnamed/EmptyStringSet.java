/*
 * A typed immutable empty set of strings, shared by all callers.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptyStringSet {
    public static final Set<String> EMPTY = Collections.emptySet();
}
