/*
 * A mutable identifier field that subclasses inherit; the class declares nothing else.
 */
package unnamed;

/** An instance known to the Dart side under its identifier. */
public class ReferenceEntry {
    public long identifier;
}
