/*
 * Immutable set of inputs that a use case's session defaults draw on: quirk data, cached pixel
 * formats, the camera spec and properties, a resolution corrector and manual flag values.
 */
package unnamed;

/** The session defaults of a use case's camera. */
public final class SessionDefaults {
  public final QuirkDefaults quirkDefaults;
  public final PixelFormatCache pixelFormats;
  public final UseCaseConfig config;
  public final QuirkBuckets quirks;
  public final QuirkMap quirkMap;
  public final CameraSpec spec;
  public final CameraInfoSource properties;
  public final ResolutionCorrector resolutionCorrector;
  public final ValueBundle manualFlags;

  public SessionDefaults(QuirkDefaults quirkDefaults, PixelFormatCache pixelFormats,
      UseCaseConfig config, QuirkBuckets quirks, QuirkMap quirkMap, CameraSpec spec,
      CameraInfoSource properties, ResolutionCorrector resolutionCorrector, ValueBundle manualFlags) {
    // Everything is stored as passed, with no checks or copies; several of these objects also
    // appear in SessionController, so the two classes may hold the same instances.
    this.quirkDefaults = quirkDefaults;
    this.pixelFormats = pixelFormats;
    this.config = config;
    this.quirks = quirks;
    this.quirkMap = quirkMap;
    this.spec = spec;
    this.properties = properties;
    this.resolutionCorrector = resolutionCorrector;
    this.manualFlags = manualFlags;
  }
}
