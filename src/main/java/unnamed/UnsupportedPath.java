/*
 * fail always throws UnsupportedOperationException and never returns normally.
 */
package unnamed;

/** Marks a path this build does not support. */
public final class UnsupportedPath {
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
