/*
 * Holds, as final fields, every collaborator one camera graph uses: scope and threads for running
 * work, session host and factory for capture sessions, surfaces, references, dispatcher,
 * configuration and camera state. The class has no behaviour of its own, so every action on the
 * graph goes through these fields.
 */
package unnamed;

/** Controls one camera graph: its sessions, surfaces, listeners and state. */
public final class GraphController {
  public final GraphScope scope;
  public final GraphThreads threads;
  public final StatusMonitor statusMonitor;
  public final GraphConfig graphConfig;
  public final GraphListener listener;
  public final LiveConfig liveConfig;
  public final SessionHost sessionHost;
  public final SessionFactory sessionFactory;
  public final GraphFlowFactory flowFactory;
  public final SurfaceManager surfaces;
  public final ReferenceService references;
  public final GraphDispatcher dispatcher;
  public final FpsAdjuster fpsAdjuster;
  public final ConfigEvaluator evaluator;
  public final SharedConfig sharedConfig;
  public final CameraState cameraState;
  public final StreamInterceptor interceptor;

  public GraphController(GraphScope scope, GraphThreads threads, StatusMonitor statusMonitor,
      GraphConfig graphConfig, GraphListener listener, LiveConfig liveConfig,
      SessionHost sessionHost, SessionFactory sessionFactory, GraphFlowFactory flowFactory,
      SurfaceManager surfaces, ReferenceService references, GraphDispatcher dispatcher,
      FpsAdjuster fpsAdjuster, ConfigEvaluator evaluator, SharedConfig sharedConfig,
      CameraState cameraState, StreamInterceptor interceptor) {
    // The constructor only stores its seventeen arguments in order, with no checks or calls, so a
    // null argument stays null until a field is used. threads, dispatcher, statusMonitor,
    // graphConfig and evaluator also appear in GraphFlowFactory and GraphListener, and nothing
    // here checks that they are the same instances.
    this.scope = scope;
    this.threads = threads;
    this.statusMonitor = statusMonitor;
    this.graphConfig = graphConfig;
    this.listener = listener;
    this.liveConfig = liveConfig;
    this.sessionHost = sessionHost;
    this.sessionFactory = sessionFactory;
    this.flowFactory = flowFactory;
    this.surfaces = surfaces;
    this.references = references;
    this.dispatcher = dispatcher;
    this.fpsAdjuster = fpsAdjuster;
    this.evaluator = evaluator;
    this.sharedConfig = sharedConfig;
    this.cameraState = cameraState;
    this.interceptor = interceptor;
  }
}
