/*
 * Immutable pairing of an owning AppUpdater with an int kind, fixed at construction.
 */
package unnamed;

/** A callback of the AppUpdater built from a scheduler, picked by kind. */
public final class us2 {
    public final AppUpdater owner;
    public final int kind;

    public us2(AppUpdater owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
