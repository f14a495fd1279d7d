/*
 * Holds only the camera id string that a use case targets.
 */
package unnamed;

/** The specification of a use case's camera. */
public final class CameraSpec {
  public final String cameraId;

  public CameraSpec(String cameraId) {
    this.cameraId = cameraId;
  }
}
