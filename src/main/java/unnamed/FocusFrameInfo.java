/*
 * Holds the three 3A states of one capture result as final fields, set once by the constructor and
 * read back through plain getters. No argument is checked, so a null state is stored and returned
 * as given.
 */
package unnamed;

/** The auto-focus, auto-exposure and auto-white-balance states of a capture result. */
public final class FocusFrameInfo {
    private final AfState afState;
    private final AeState aeState;
    private final AwbState awbState;

    public FocusFrameInfo(AfState afState, AeState aeState, AwbState awbState) {
        this.afState = afState;
        this.aeState = aeState;
        this.awbState = awbState;
    }

    public AfState getAfState() {
        return afState;
    }

    public AeState getAeState() {
        return aeState;
    }

    public AwbState getAwbState() {
        return awbState;
    }
}
