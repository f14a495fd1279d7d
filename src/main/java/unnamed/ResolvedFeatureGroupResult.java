/*
 * Carries a resolved FeatureGroup in a final field set at construction.
 */
package unnamed;

public final class ResolvedFeatureGroupResult {
    public final FeatureGroup featureGroup;

    public ResolvedFeatureGroupResult(FeatureGroup featureGroup) {
        this.featureGroup = featureGroup;
    }
}
