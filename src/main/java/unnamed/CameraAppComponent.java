/*
 * Wraps one CameraAppConfig; prepare is called before a graph part is made from that config.
 */
package unnamed;

/** The app-wide camera component that use-case graphs are made under. */
public final class CameraAppComponent {
  public final CameraAppConfig config;

  public CameraAppComponent(CameraAppConfig config) {
    this.config = config;
  }

  /** Checks the app configuration is there before a graph part is made from it. */
  public void prepare() {
    // getClass on a null config throws NullPointerException, so a missing config fails here
    // instead of partway through building a graph.
    config.getClass();
  }
}
