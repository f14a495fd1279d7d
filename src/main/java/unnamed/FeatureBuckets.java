/*
 * Stores session access, use-case threads and pixel format cache for feature queries; all are
 * fixed at construction.
 */
package unnamed;

/** The camera features a use case's session supports. */
public final class FeatureBuckets {
  public final SessionAccess access;
  public final UseCaseThreads threads;
  public final PixelFormatCache pixelFormats;

  public FeatureBuckets(SessionAccess access, UseCaseThreads threads, PixelFormatCache pixelFormats) {
    this.access = access;
    this.threads = threads;
    this.pixelFormats = pixelFormats;
  }
}
