package unnamed;

/** The library installer of AppUpdater kind 23. */
public final class d81 {
    public final int a;

    public d81(int kind) {
        a = kind;
    }
}
