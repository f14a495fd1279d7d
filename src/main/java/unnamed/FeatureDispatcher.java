/*
 * Holds the feature buckets that requests are forwarded to.
 */
package unnamed;

/** Dispatches camera feature requests to the feature buckets. */
public final class FeatureDispatcher {
  public final FeatureBuckets buckets;

  public FeatureDispatcher(FeatureBuckets buckets) {
    this.buckets = buckets;
  }
}
