/*
 * Bundles the AppUpdater that owns a block, the continuation to resume for it, and an int kind.
 */
package unnamed;

/** A block of AppUpdater kind 8 (its owner, the continuation it resumes, its kind). */
public final class DataStoreFlowBlock {
    public final AppUpdater owner;
    public final Continuation completion;
    public final int kind;

    public DataStoreFlowBlock(AppUpdater owner, Continuation completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
