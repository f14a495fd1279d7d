/*
 * Immutable wrapper over one GraphAppComponent fixed at construction; the component's own provider
 * fields stay mutable.
 */
package unnamed;

/** The environment shared camera graphs are made in: the app component. */
public final class GraphEnvironment {
  public final GraphAppComponent appComponent;

  public GraphEnvironment(GraphAppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
