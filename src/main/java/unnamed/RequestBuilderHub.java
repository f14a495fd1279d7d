/*
 * Holds every collaborator needed to build a use case's capture requests, in final fields set once
 * by the constructor; it does no work itself. Output sizes arrive twice, directly and inside
 * QuirkBuckets, which carries its own reference. The two are therefore the same cache only if
 * callers pass the same one.
 */
package unnamed;

/** Builds a use case's capture requests from its defaults, quirks and controllers. */
public final class RequestBuilderHub {
  public final SessionAccess access;
  public final UseCaseConfig config;
  public final IdKeyRegistry idKeys;
  public final DefaultsComposite defaults;
  public final QuirkDefaults quirkDefaults;
  public final FocusController focus;
  public final QuirkBuckets quirks;
  public final FixedFpsConfig fixedFps;
  public final OutputSizeCache outputSizes;
  public final TemplateBuilder templateBuilder;
  public final LoggerRef logger;

  public RequestBuilderHub(SessionAccess access, UseCaseConfig config, IdKeyRegistry idKeys,
      DefaultsComposite defaults, QuirkDefaults quirkDefaults, FocusController focus,
      QuirkBuckets quirks, FixedFpsConfig fixedFps, OutputSizeCache outputSizes,
      TemplateBuilder templateBuilder, LoggerRef logger) {
    this.access = access;
    this.config = config;
    this.idKeys = idKeys;
    this.defaults = defaults;
    this.quirkDefaults = quirkDefaults;
    this.focus = focus;
    this.quirks = quirks;
    this.fixedFps = fixedFps;
    this.outputSizes = outputSizes;
    this.templateBuilder = templateBuilder;
    this.logger = logger;
  }
}
