/*
 * Produces a value, typed as Object, on each create call.
 */
package unnamed;

public interface ValueFactory {
    Object create();
}
