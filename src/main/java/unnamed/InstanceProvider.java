/*
 * Single-method interface; implementations decide whether get makes a new object or reuses one.
 */
package unnamed;

/** Supplies an object on demand; the camera graphs wire their parts through these. */
public interface InstanceProvider {
    Object get();
}
