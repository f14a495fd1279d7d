/*
 * Caches each camera's characteristics by id. On a miss lookup checks Do Not Disturb, reads the
 * characteristics from CameraManager, wraps them in MetadataProperties and stores the result.
 * lookup is synchronized, so concurrent first reads of one id query the camera service only once.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.pipe.DoNotDisturbException;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's cameras: reads each camera's characteristics from the CameraManager once. While Do
 * Not Disturb is on the device gives no camera metadata, and a read throws DoNotDisturbException.
 */
public final class DeviceManager {
  private final Context context;
  private final Map<String, CameraInfoSource> cache = new HashMap<>();

  public DeviceManager(Context context) {
    this.context = context;
  }

  public synchronized CameraInfoSource lookup(String cameraId) {
    CameraInfoSource properties = cache.get(cameraId);
    if (properties != null) {
      return properties;
    }
    NotificationManager notifications = context.getSystemService(NotificationManager.class);
    // Any filter above INTERRUPTION_FILTER_ALL, such as priority, none or alarms, counts as Do Not
    // Disturb; without a NotificationManager the check is skipped.
    if (notifications != null
        && notifications.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL) {
      throw new DoNotDisturbException("Cannot read camera " + cameraId + " while Do Not Disturb is on");
    }
    try {
      properties = new MetadataProperties(
          context.getSystemService(CameraManager.class).getCameraCharacteristics(cameraId));
    } catch (CameraAccessException e) {
      throw new IllegalStateException(e);
    }
    // Only successful reads are cached, so a camera whose read failed is read again on the next
    // call.
    cache.put(cameraId, properties);
    return properties;
  }
}
