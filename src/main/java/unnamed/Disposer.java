/*
 * Declares one call, dispose, which takes no arguments and returns nothing.
 */
package unnamed;

/** A subscription that can be disposed of. */
public interface Disposer {
    void dispose();
}
