/*
 * Immutable bundle of four references, each set once in the constructor; controllerRef is a
 * LazyRef, whose target may still be unset when this object is built.
 */
package unnamed;

/** The live configuration of a camera graph. */
public final class LiveConfig {
  public final CameraState cameraState;
  public final LazyRef controllerRef;
  public final ReferenceService references;
  public final StateFlowRef stateFlow;

  public LiveConfig(CameraState cameraState, LazyRef controllerRef, ReferenceService references,
      StateFlowRef stateFlow) {
    this.cameraState = cameraState;
    this.controllerRef = controllerRef;
    this.references = references;
    this.stateFlow = stateFlow;
  }
}
