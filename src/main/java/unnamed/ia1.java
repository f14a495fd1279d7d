package unnamed;

/** The library loader of AppUpdater kind 23 (and the engine's loader); kind 14 is the system one. */
public final class ia1 {
    public final int a;

    public ia1(int kind) {
        a = kind;
    }
}
