/*
 * A single factory method that produces a new timer as a SessionState.
 */
package unnamed;

public interface TimerFactory {
    SessionState createTimer();
}
