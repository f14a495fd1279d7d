/*
 * Wraps the arguments in a fixed-size list backed by the array, so adding to it or removing from
 * it throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The argument list of a pigeon message. */
public final class ArgumentLists {
    private ArgumentLists() {}

    public static List<Object> of(Object... arguments) {
        return Arrays.asList(arguments);
    }
}
