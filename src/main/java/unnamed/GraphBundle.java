/*
 * Six mutable fields, null until set; GraphSessionComponent.bundle carries them into a session.
 */
package unnamed;

/** The configuration one camera graph session is made from. */
public final class GraphBundle {
  public ConfigEvaluator evaluator;
  public GraphConfig graphConfig;
  public GraphListener listener;
  public CameraState cameraState;
  public LiveConfig liveConfig;
  public SharedConfig sharedConfig;
}
