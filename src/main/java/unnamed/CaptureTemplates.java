/*
 * Immutable holder of camera properties, request processor, threads and pixel-format cache, all
 * set once by the constructor.
 */
package unnamed;

/** The capture request templates a use case's camera supports. */
public final class CaptureTemplates {
  public final CameraInfoSource properties;
  public final RequestProcessorHolder processor;
  public final UseCaseThreads threads;
  public final PixelFormatCache pixelFormats;

  public CaptureTemplates(CameraInfoSource properties, RequestProcessorHolder processor,
      UseCaseThreads threads, PixelFormatCache pixelFormats) {
    this.properties = properties;
    this.processor = processor;
    this.threads = threads;
    this.pixelFormats = pixelFormats;
  }
}
