/*
 * Stores the threads, graph configuration and camera state that its sessions are built from,
 * keeping them exactly as given.
 */
package unnamed;

/** Makes the capture sessions of Android P and later. */
public final class BasicSessionFactory implements SessionFactory {
  public final GraphThreads threads;
  public final GraphConfig graphConfig;
  public final CameraState cameraState;

  public BasicSessionFactory(GraphThreads threads, GraphConfig graphConfig, CameraState cameraState) {
    this.threads = threads;
    this.graphConfig = graphConfig;
    this.cameraState = cameraState;
  }
}
