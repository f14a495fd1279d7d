/*
 * Shares one default TaskScheduler built on RxJava's computation scheduler.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

public final class TaskSchedulers {
    public static final TaskScheduler DEFAULT = new TaskScheduler(Schedulers.computation());
}
