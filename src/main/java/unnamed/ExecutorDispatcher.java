/*
 * Wraps one executor in a final field; it runs nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A dispatcher that runs work on an executor. */
public final class ExecutorDispatcher {
  public final Executor executor;

  public ExecutorDispatcher(Executor executor) {
    this.executor = executor;
  }
}
