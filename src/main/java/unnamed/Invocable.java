/*
 * Callback of one argument that returns nothing; the argument's type is left open.
 */
package unnamed;

/** A one-argument callback. */
public interface Invocable {
    void invoke(Object value);
}
