/*
 * Immutable pair of longs fixed at construction; there is no equals override, so two pairs compare
 * by identity.
 */
package unnamed;

/** A key's usage value and the logical key it gives. */
public final class KeyPair {
    public final long usage;
    public final long logicalKey;

    public KeyPair(long usage, long logicalKey) {
        this.usage = usage;
        this.logicalKey = logicalKey;
    }
}
