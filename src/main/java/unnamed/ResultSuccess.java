/*
 * Wraps a value in an immutable one-element list; a null value gives a list holding null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A pigeon success reply: the list of the one value. */
public final class ResultSuccess {
    public static List of(Object value) {
        return Collections.singletonList(value);
    }
}
