package unnamed;

/** A block of AppUpdater kind 8 (its owner, the continuation it resumes, its kind). */
public final class qr {
    public final AppUpdater a;
    public final Continuation b;
    public final int c;

    public qr(AppUpdater owner, Continuation completion, int kind) {
        a = owner;
        b = completion;
        c = kind;
    }
}
