/*
 * Immutable pair of one use case's config and camera properties, passed to session code together.
 */
package unnamed;

/** Access to the capture session of one use case's camera. */
public final class SessionAccess {
  public final UseCaseConfig config;
  public final CameraInfoSource properties;

  public SessionAccess(UseCaseConfig config, CameraInfoSource properties) {
    this.config = config;
    this.properties = properties;
  }
}
