/*
 * Groups one camera's properties and output size cache with its quirk list. quirks() always
 * returns the same list, created empty with this object, so every caller fills and reads one
 * shared instance.
 */
package unnamed;

/** The quirks that apply to one camera, with the properties and output sizes they come from. */
public final class QuirkBuckets {
  public final CameraInfoSource properties;
  public final OutputSizeCache outputSizes;
  private final QuirkList list = new QuirkList();

  public QuirkBuckets(CameraInfoSource properties, OutputSizeCache outputSizes) {
    this.properties = properties;
    this.outputSizes = outputSizes;
  }

  public QuirkList quirks() {
    return list;
  }
}
