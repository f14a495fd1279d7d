/*
 * Holds the graph threads, camera state, graph configuration and the index that selects which kind
 * of capture session to make; all four are fixed at construction.
 */
package unnamed;

/** Makes capture sessions of the kind given by index (0 primary, 1 fallback). */
public final class IndexedSessionFactory implements SessionFactory {
  public final GraphThreads threads;
  public final CameraState cameraState;
  public final GraphConfig graphConfig;
  public final int index;

  public IndexedSessionFactory(GraphThreads threads, CameraState cameraState,
      GraphConfig graphConfig, int index) {
    this.threads = threads;
    this.cameraState = cameraState;
    this.graphConfig = graphConfig;
    this.index = index;
  }
}
