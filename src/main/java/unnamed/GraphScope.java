/*
 * Implements WorkScope by holding one final ContextChain, fixed at construction.
 */
package unnamed;

/** A scope for the work of a camera graph or use case, with the context it runs with. */
public final class GraphScope implements WorkScope {
  public final ContextChain context;

  public GraphScope(ContextChain context) {
    this.context = context;
  }
}
