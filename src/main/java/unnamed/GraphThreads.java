/*
 * Immutable holder of one ExecutorDispatcher, fixed at construction.
 */
package unnamed;

/** The threads a camera graph runs on. */
public final class GraphThreads {
  public final ExecutorDispatcher dispatcher;

  public GraphThreads(ExecutorDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
