package unnamed;

/** The writable side of a socket wrapper (AppUpdater kind 11). */
public final class oh0 implements zz2 {
    public final AppUpdater a;

    public oh0(AppUpdater socket) {
        a = socket;
    }
}
