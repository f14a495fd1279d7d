/*
 * Maps one value to another, both typed as Object.
 */
package unnamed;

public interface ValueTransform {
    Object apply(Object value);
}
