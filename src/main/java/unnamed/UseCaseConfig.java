/*
 * Holds the id of the camera the use case runs on.
 */
package unnamed;

/** The use case's configuration: the camera it runs on. */
public final class UseCaseConfig {
  public final String cameraId;

  public UseCaseConfig(String cameraId) {
    this.cameraId = cameraId;
  }
}
