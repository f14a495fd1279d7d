/*
 * Single-method supplier interface; how get produces its object is left to implementations.
 */
package unnamed;

public interface InstanceSupplier {
    Object get();
}
