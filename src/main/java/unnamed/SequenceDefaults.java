/*
 * Holds one shared empty iterator; the private constructor prevents instances.
 */
package unnamed;

public final class SequenceDefaults {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator();

    private SequenceDefaults() {}
}
