/*
 * Keeps the camera state and error tracer together; both are fixed at construction.
 */
package unnamed;

/** Handles a camera graph's failures through its camera state and error tracer. */
public final class FailureHandler {
  public final CameraState cameraState;
  public final ErrorTracer errorTracer;

  public FailureHandler(CameraState cameraState, ErrorTracer errorTracer) {
    this.cameraState = cameraState;
    this.errorTracer = errorTracer;
  }
}
