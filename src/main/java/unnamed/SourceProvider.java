/*
 * Declares one method that returns the collection of sources now in effect.
 */
package unnamed;

/** Supplies the current sources. */
public interface SourceProvider {
    SourceCollection sources();
}
