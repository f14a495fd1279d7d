/*
 * Chooses optional camera features: missingRequirement checks that a feature's needed use case is
 * bound, and resolve searches preferred features depth-first, asking the camera about each
 * complete combination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FeatureGroupResolver {
    public final int kind;
    public final CameraSelector camera;

    /** Resolves feature groups against camera (kind 29: the default resolver). */
    public FeatureGroupResolver(int kind, CameraSelector camera) {
        this.kind = kind;
        this.camera = camera;
    }

    /** Null when a use case of the type that feature needs is bound, else what is missing. */
    public static MissingRequirement missingRequirement(FeatureDescriptor feature, List useCases) {
        // A feature with no requirement always passes.
        if (feature.requires == null) return null;
        for (Object u : useCases) {
            // Types compare by identity, and the first match ends the search.
            if (UseCaseTypeResolver.typeOf((BoundUseCase) u) == feature.requires) return null;
        }
        return new MissingRequirement(feature.requires, feature);
    }

    /**
     * The required features with the most wanted of preferred[index..] that the camera supports
     * together (earlier preferred features win), or UnsupportedGroupResult.
     */
    public Object resolve(SessionConfig config, List preferred, int index, List chosen) {
        if (index == preferred.size()) {
            // Required features come first, and the set drops any duplicates between them and
            // chosen.
            Set<Object> all = new LinkedHashSet<>(config.requiredFeatures);
            all.addAll(chosen);
            return camera.isSupported(all) ? new ResolvedFeatureGroupResult(new FeatureGroup(all)) : new UnsupportedGroupResult();
        }
        // A copy is made so chosen stays unchanged for the branch that skips this feature.
        List with = new ArrayList(chosen);
        with.add(preferred.get(index));
        Object result = resolve(config, preferred, index + 1, with);
        // Including is tried before skipping: for [A, B] the camera is asked about A+B, then A,
        // then B, then none, at most 2^n checks.
        return result instanceof ResolvedFeatureGroupResult ? result : resolve(config, preferred, index + 1, chosen);
    }
}
