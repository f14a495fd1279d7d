/*
 * Collects options in a map that callers fill directly before calling build.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a set of options (kind 1: the capture options of a pipeline). */
public final class CaptureConfigBuilder {
    public final int kind;
    public final Map options = new HashMap<>();

    public CaptureConfigBuilder(int kind) {
        this.kind = kind;
    }

    public Map build() {
        // Returns a new HashMap copy, so later option changes never alter a result already built.
        return new HashMap<>(options);
    }
}
