/*
 * Immutable description of what a session must support and would like to support, for the use
 * cases bound to it.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** A session's use cases with its required and preferred (in priority order) features. */
public final class SessionConfig {
    public final List<BoundUseCase> useCases;
    /**
     * A Set, so duplicates collapse and order carries no meaning here, unlike the list below.
     */
    public final Set<FeatureDescriptor> requiredFeatures;
    public final List<FeatureDescriptor> preferredFeatures;

    public SessionConfig(List<BoundUseCase> useCases, Set<FeatureDescriptor> requiredFeatures, List<FeatureDescriptor> preferredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }
}
