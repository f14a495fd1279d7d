/*
 * Holds the device's camera manager and hands it out through metadata without adding anything.
 */
package unnamed;

/** The app's camera pipe: the device's cameras whose metadata it reads. */
public final class DeviceCache {
  private final DeviceManager cameras;

  public DeviceCache(DeviceManager cameras) {
    this.cameras = cameras;
  }

  public DeviceManager metadata() {
    return cameras;
  }
}
