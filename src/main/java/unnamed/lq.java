/*
 * Immutable holder of one int kind, set once by its constructor.
 */
package unnamed;

/** A value of a kind, held by the default AppUpdater built from a scheduler. */
public final class lq {
    public final int kind;

    public lq(int kind) {
        this.kind = kind;
    }
}
