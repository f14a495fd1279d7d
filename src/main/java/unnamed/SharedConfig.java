/*
 * Fixed references to the cameras and the environment, plus a list of controllers that grows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the camera graphs share: the device's cameras, the environment graphs are made in and the
 * controllers made so far (guarded by lock).
 */
public final class SharedConfig {
  public final DeviceManager cameras;
  public final GraphEnvironment environment;
  public final Object lock = new Object();
  /**
   * Hold lock while reading or changing this list, because ArrayList does no locking of its own.
   */
  public final List<GraphController> controllers = new ArrayList<>();

  public SharedConfig(DeviceManager cameras, GraphEnvironment environment) {
    this.cameras = cameras;
    this.environment = environment;
  }
}
