/*
 * Stores the five collaborators it is built with as final fields and defines no factory method
 * here. Its threads, config, camera state, dispatcher and status monitor are the same types
 * GraphController keeps.
 */
package unnamed;

/** Makes the flows of a camera graph. */
public final class GraphFlowFactory {
  public final GraphThreads threads;
  public final GraphConfig graphConfig;
  public final CameraState cameraState;
  public final GraphDispatcher dispatcher;
  public final StatusMonitor statusMonitor;

  public GraphFlowFactory(GraphThreads threads, GraphConfig graphConfig, CameraState cameraState,
      GraphDispatcher dispatcher, StatusMonitor statusMonitor) {
    this.threads = threads;
    this.graphConfig = graphConfig;
    this.cameraState = cameraState;
    this.dispatcher = dispatcher;
    this.statusMonitor = statusMonitor;
  }
}
