/*
 * Has a single constant, DOUBLE.
 */
package unnamed;

public enum ValueType {
    DOUBLE
}
