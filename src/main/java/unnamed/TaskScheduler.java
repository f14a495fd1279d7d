/*
 * Wraps one RxJava Scheduler, fixed at construction, for code that schedules timed work.
 */
package unnamed;

import io.reactivex.Scheduler;

/** The scheduler timeouts run on. */
public final class TaskScheduler {
    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
