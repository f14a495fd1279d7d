/*
 * A supplier that returns one value as a plain Object on each get call.
 */
package unnamed;

/** Provides a value. */
public interface DependencyProvider {
    Object get();
}
