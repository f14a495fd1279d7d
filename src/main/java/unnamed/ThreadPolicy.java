/*
 * Stores a single int kind, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

/** A policy picked by kind. */
public final class ThreadPolicy {
    public final int kind;

    public ThreadPolicy(int kind) {
        this.kind = kind;
    }
}
