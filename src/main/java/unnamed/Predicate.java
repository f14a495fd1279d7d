/*
 * Declares one boolean test that takes any Object.
 */
package unnamed;

/** Tests a value. */
public interface Predicate {
    boolean test(Object value);
}
