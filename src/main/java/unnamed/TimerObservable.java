/*
 * Describes a single delayed signal as an immutable delay in milliseconds plus the scheduler to
 * fire it on. The timer factory converts any time unit into that delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** A source of one timed signal: after a delay, on a scheduler. */
public class TimerObservable implements ReactiveSource {
    public final long delayMillis;
    public final ExecutorScheduler scheduler;

    public TimerObservable(long delayMillis, ExecutorScheduler scheduler) {
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    /** A timer that signals once after the delay. */
    public static TimerObservable timer(long delay, TimeUnit unit, ExecutorScheduler scheduler) {
        // TimeUnit truncates, so a delay of 1500 microseconds becomes 1 millisecond.
        return new TimerObservable(unit.toMillis(delay), scheduler);
    }
}
