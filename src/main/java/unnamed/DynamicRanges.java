/*
 * Groups the listener registry, use-case threads and pixel format cache; all are fixed at
 * construction.
 */
package unnamed;

/** The dynamic ranges a use case's outputs support. */
public final class DynamicRanges {
  public final ListenerRegistry registry;
  public final UseCaseThreads threads;
  public final PixelFormatCache pixelFormats;

  public DynamicRanges(ListenerRegistry registry, UseCaseThreads threads,
      PixelFormatCache pixelFormats) {
    this.registry = registry;
    this.threads = threads;
    this.pixelFormats = pixelFormats;
  }
}
