/*
 * Boolean test on one stream item; callers decide what passing means.
 */
package unnamed;

/** Tells whether an item of a stream passes. */
public interface ItemPredicate {
    boolean test(Object item);
}
