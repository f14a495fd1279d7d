/*
 * Pairs a timeout length with the scheduler that times it. Both are fixed at construction and
 * stored as given.
 */
package unnamed;

/** An operation timeout in seconds and the scheduler that times it. */
public final class TimeoutConfig {
    public final long timeoutSeconds;
    public final TaskScheduler scheduler;

    public TimeoutConfig(long timeoutSeconds, TaskScheduler scheduler) {
        this.timeoutSeconds = timeoutSeconds;
        this.scheduler = scheduler;
    }
}
