/*
 * One call returns the flag as an untyped Object.
 */
package unnamed;

/** Gives a flag (a Boolean) when asked. */
public interface FlagSource {
    Object get();
}
