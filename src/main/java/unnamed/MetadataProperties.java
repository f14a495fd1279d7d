/*
 * Thin view over CameraCharacteristics.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's properties, read from its characteristics. */
public final class MetadataProperties implements CameraInfoSource {
  public final CameraCharacteristics characteristics;

  public MetadataProperties(CameraCharacteristics characteristics) {
    this.characteristics = characteristics;
  }

  public <T> T read(CameraCharacteristics.Key<T> key) {
    // Returns null when the device does not report this key, as CameraCharacteristics.get does.
    return characteristics.get(key);
  }
}
