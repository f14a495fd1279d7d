/*
 * Holds the refused feature group, fixed at construction and typed as Object.
 */
package unnamed;

/** A feature group refused for a use case it can't hold. */
public final class UnsupportedFeature {
    public final Object feature;

    public UnsupportedFeature(Object feature) {
        this.feature = feature;
    }
}
