/*
 * An immutable SessionState that only stores its start time in microseconds.
 */
package unnamed;

/** A timer state that starts at startUs (-9223372036854775807 when unset). */
public final class TimerImpl implements SessionState {
    public final long startUs;

    public TimerImpl(long startUs) {
        this.startUs = startUs;
    }
}
