/*
 * Stores the graph threads, graph config, camera state, session options and status monitor used to
 * build extension capture sessions; all are fixed at construction.
 */
package unnamed;

/** Makes extension capture sessions (Android S and later). */
public final class ExtensionSessionFactory implements SessionFactory {
  public final GraphThreads threads;
  public final GraphConfig graphConfig;
  public final CameraState cameraState;
  public final SessionOptions options;
  public final StatusMonitor statusMonitor;

  public ExtensionSessionFactory(GraphThreads threads, GraphConfig graphConfig,
      CameraState cameraState, SessionOptions options, StatusMonitor statusMonitor) {
    this.threads = threads;
    this.graphConfig = graphConfig;
    this.cameraState = cameraState;
    this.options = options;
    this.statusMonitor = statusMonitor;
  }
}
