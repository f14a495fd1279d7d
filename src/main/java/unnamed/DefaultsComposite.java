/*
 * Bundles the four sources of request defaults, namely request listeners, the feature dispatcher,
 * the 3A controller and capture templates, in final fields set once.
 */
package unnamed;

/** The request defaults gathered from listeners, features, 3A and templates. */
public final class DefaultsComposite {
  public final RequestListenerHub listeners;
  public final FeatureDispatcher features;
  public final ThreeAController threeA;
  public final CaptureTemplates templates;

  public DefaultsComposite(RequestListenerHub listeners, FeatureDispatcher features,
      ThreeAController threeA, CaptureTemplates templates) {
    this.listeners = listeners;
    this.features = features;
    this.threeA = threeA;
    this.templates = templates;
  }
}
