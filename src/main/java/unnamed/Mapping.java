/*
 * Single-method function type that takes an Object and returns an Object.
 */
package unnamed;

/** A function of one value. */
public interface Mapping {
    Object invoke(Object value);
}
