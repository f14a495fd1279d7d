package unnamed;

/** The readable side of a socket wrapper (AppUpdater kind 11). */
public final class ph0 implements q03 {
    public final AppUpdater a;

    public ph0(AppUpdater socket) {
        a = socket;
    }
}
