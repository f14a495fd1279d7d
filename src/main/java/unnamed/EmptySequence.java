/*
 * One immutable empty list, with a private constructor that prevents instances.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptySequence {
    public static final List EMPTY = Collections.emptyList();

    private EmptySequence() {}
}
