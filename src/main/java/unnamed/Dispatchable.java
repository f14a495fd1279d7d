/*
 * Declares one method, dispatch, which returns an untyped Object result.
 */
package unnamed;

/** Work that is handed on and run later. */
public interface Dispatchable {
    Object dispatch();
}
