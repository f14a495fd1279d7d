/*
 * Static lookup that passes the camera id straight to the device manager's lookup and adds
 * nothing.
 */
package unnamed;

/** Finds a camera's metadata among the device's cameras. */
public final class MetadataLookup {
  /** Throws DoNotDisturbException while Do Not Disturb keeps the metadata from being read. */
  public static CameraInfoSource find(DeviceManager cameras, String cameraId) {
    return cameras.lookup(cameraId);
  }
}
