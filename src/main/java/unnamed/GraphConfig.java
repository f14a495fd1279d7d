/*
 * Immutable record of a camera id, a session mode and a listener list. sessionMode is a plain int
 * that nothing here checks, and the list reference is stored as given, not copied.
 */
package unnamed;

import java.util.List;

/**
 * A camera graph's configuration: camera, session mode (1 concurrent, 2 extension) and extra
 * listeners.
 */
public final class GraphConfig {
  public final String cameraId;
  public final int sessionMode;
  public final List<?> listeners;

  public GraphConfig(String cameraId, int sessionMode, List<?> listeners) {
    this.cameraId = cameraId;
    this.sessionMode = sessionMode;
    this.listeners = listeners;
  }
}
