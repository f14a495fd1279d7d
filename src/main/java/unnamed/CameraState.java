/*
 * Holds a camera graph's properties, graph config, thread factory and lazy controller reference,
 * all fixed at construction.
 */
package unnamed;

/** The state of a camera graph's camera; stateFlow carries its changes. */
public final class CameraState {
  public final CameraInfoSource properties;
  public final GraphConfig graphConfig;
  public final PriorityThreadFactory threadFactory;
  public final LazyRef controllerRef;
  /**
   * Created together with each CameraState, so every instance has its own StateFlowRef from the
   * start and never null.
   */
  public final StateFlowRef stateFlow = new StateFlowRef();
  /** Shared defaults of the camera state. */
  public static final Object DEFAULTS = new Object();

  public CameraState(CameraInfoSource properties, GraphConfig graphConfig,
      PriorityThreadFactory threadFactory, LazyRef controllerRef) {
    this.properties = properties;
    this.graphConfig = graphConfig;
    this.threadFactory = threadFactory;
    this.controllerRef = controllerRef;
  }
}
