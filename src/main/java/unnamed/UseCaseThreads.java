/*
 * Bundles a use case's work scope, executor and dispatcher in final fields set once at
 * construction, so callers pass one object instead of three.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The scope, executor and dispatcher a use case runs its work on. */
public final class UseCaseThreads {
  public final WorkScope scope;
  public final Executor executor;
  public final ExecutorDispatcher dispatcher;

  public UseCaseThreads(WorkScope scope, Executor executor, ExecutorDispatcher dispatcher) {
    this.scope = scope;
    this.executor = executor;
    this.dispatcher = dispatcher;
  }
}
