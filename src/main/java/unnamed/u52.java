package unnamed;

import java.util.concurrent.TimeUnit;

/** A source of one timed signal: after a delay, on a scheduler. */
public class u52 implements n82 {
    public final long a;
    public final ExecutorScheduler b;

    public u52(long delayMillis, ExecutorScheduler scheduler) {
        a = delayMillis;
        b = scheduler;
    }

    /** A timer that signals once after the delay. */
    public static u52 s(long delay, TimeUnit unit, ExecutorScheduler scheduler) {
        return new u52(unit.toMillis(delay), scheduler);
    }
}
