/*
 * Factory that wraps a context in a new GraphScope on each call.
 */
package unnamed;

/** Makes the scope that work with a context runs in. */
public final class Scopes {
  public static GraphScope of(ContextChain context) {
    return new GraphScope(context);
  }
}
