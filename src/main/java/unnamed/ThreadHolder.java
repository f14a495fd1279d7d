/*
 * Holds one Executor reference, fixed at construction; the class runs nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The app's camera threads. */
public final class ThreadHolder {
  public final Executor executor;

  public ThreadHolder(Executor executor) {
    this.executor = executor;
  }
}
