/*
 * Shares a single QuirkList, created once when the class loads, that get returns to every camera.
 */
package unnamed;

/**
 * The quirks of this device, shared by all its cameras. None are known, so the list starts empty.
 */
public final class DeviceQuirks {
  private static final QuirkList QUIRKS = new QuirkList();

  public static QuirkList get() {
    return QUIRKS;
  }
}
