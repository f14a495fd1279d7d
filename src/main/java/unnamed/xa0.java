package unnamed;

/** The app_update channel's handler (TaskDispatcher kind 2, which is not built yet): kind and target. */
public final class xa0 {
    public final int a;
    public final Object b;

    public xa0(int kind, Object target) {
        a = kind;
        b = target;
    }
}
