/*
 * Immutable aggregate of the thirteen collaborators that a use case's capture session works with,
 * covering camera access, flash, focus and 3A control, request templates and listeners, quirks,
 * threads and state. Users receive them as one object and read the public fields directly.
 */
package unnamed;

/** Everything a use case's session uses, in one bundle. */
public final class SessionBundle {
  public final SessionAccess access;
  public final FeatureDispatcher features;
  public final FlashController flash;
  public final FocusController focus;
  public final FlashModeHelper flashModes;
  public final ThreeAController threeA;
  public final CaptureTemplates templates;
  public final RequestListenerHub listeners;
  public final QuirkMap quirkMap;
  public final DynamicRanges dynamicRanges;
  public final SessionController controller;
  public final UseCaseThreads threads;
  public final StateHolder state;

  public SessionBundle(SessionAccess access, FeatureDispatcher features, FlashController flash,
      FocusController focus, FlashModeHelper flashModes, ThreeAController threeA,
      CaptureTemplates templates, RequestListenerHub listeners, QuirkMap quirkMap,
      DynamicRanges dynamicRanges, SessionController controller, UseCaseThreads threads,
      StateHolder state) {
    // Every reference is stored as passed, with no null checks or copies, so the bundle shares
    // these objects with other holders.
    this.access = access;
    this.features = features;
    this.flash = flash;
    this.focus = focus;
    this.flashModes = flashModes;
    this.threeA = threeA;
    this.templates = templates;
    this.listeners = listeners;
    this.quirkMap = quirkMap;
    this.dynamicRanges = dynamicRanges;
    this.controller = controller;
    this.threads = threads;
    this.state = state;
  }
}
