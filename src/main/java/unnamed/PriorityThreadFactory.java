/*
 * Stores one thread priority value, fixed at construction.
 */
package unnamed;

/** The thread priority a camera graph's threads are made with. */
public final class PriorityThreadFactory {
  public final int priority;

  public PriorityThreadFactory(int priority) {
    this.priority = priority;
  }
}
