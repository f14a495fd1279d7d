/*
 * Holds the camera information source that one camera's output-size quirks are read from.
 */
package unnamed;

/** The output-size quirks of one camera. */
public final class OutputSizeQuirks {
  public final CameraInfoSource properties;

  public OutputSizeQuirks(CameraInfoSource properties) {
    this.properties = properties;
  }
}
