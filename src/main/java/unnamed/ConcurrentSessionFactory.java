/*
 * A SessionFactory for concurrent cameras that holds the shared camera state and the graph threads
 * it works with.
 */
package unnamed;

/** Makes capture sessions for concurrent cameras. */
public final class ConcurrentSessionFactory implements SessionFactory {
  public final CameraState cameraState;
  public final GraphThreads threads;

  public ConcurrentSessionFactory(CameraState cameraState, GraphThreads threads) {
    this.cameraState = cameraState;
    this.threads = threads;
  }
}
