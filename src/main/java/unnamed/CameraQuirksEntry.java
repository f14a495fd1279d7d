/*
 * Pairs a camera id string with the QuirkList for that camera; both are fixed at construction.
 */
package unnamed;

/** A camera id with the quirks that apply to that camera. */
public final class CameraQuirksEntry {
  public final String cameraId;
  public final QuirkList quirks;

  public CameraQuirksEntry(String cameraId, QuirkList quirks) {
    this.cameraId = cameraId;
    this.quirks = quirks;
  }
}
