/*
 * Wraps a feature set; toString prints the set after the class name, as in FeatureGroup[a, b].
 */
package unnamed;

import java.util.Set;

/** The features a session is set up with. */
public final class FeatureGroup {
    public final Set<Object> features;

    public FeatureGroup(Set<Object> features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "FeatureGroup" + features;
    }
}
