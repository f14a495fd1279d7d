/*
 * Immutable camera choice: a lens facing plus its own copy of the supported features.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** A camera picked by lens facing, with the features it supports together. */
public final class CameraSelector {
    public final int lensFacing;
    public final Set<Object> supportedFeatures;

    public CameraSelector(int lensFacing, Collection<?> supportedFeatures) {
        this.lensFacing = lensFacing;
        // Copied into a HashSet, so later changes to the caller's collection do not affect it.
        this.supportedFeatures = new HashSet<>(supportedFeatures);
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public boolean isSupported(Collection<?> features) {
        // True only if every requested feature is supported; an empty collection gives true.
        return supportedFeatures.containsAll(features);
    }
}
