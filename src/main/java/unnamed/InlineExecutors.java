/*
 * get returns an Executor that runs each task synchronously on the caller's thread, so a task's
 * exception reaches the caller directly.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs each task at once on the calling thread. */
public final class InlineExecutors {
    public static Executor get() {
        return Runnable::run;
    }
}
