package unnamed;

/** A callback of the AppUpdater built from a scheduler, picked by kind. */
public final class us2 {
    public final AppUpdater a;
    public final int b;

    public us2(AppUpdater owner, int kind) {
        a = owner;
        b = kind;
    }
}
