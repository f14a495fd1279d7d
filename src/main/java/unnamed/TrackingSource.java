/*
 * Keeps the caption track outputs, passed as varargs, in the array given.
 */
package unnamed;

/** An SEI reader: the closed-caption track outputs its messages go to. */
public final class TrackingSource {
    public final TrackOutput[] callback;

    public TrackingSource(TrackOutput... callback) {
        this.callback = callback;
    }
}
