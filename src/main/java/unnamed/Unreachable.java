/*
 * fail always throws NoSuchElementException and never returns.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Thrown where no element or branch is left. */
public final class Unreachable {
    public static void fail() {
        throw new NoSuchElementException();
    }
}
