/*
 * Pairs the chosen fallback type with its exclusion time in milliseconds, both fixed.
 */
package unnamed;

/** The fallback type to use and how long the failed one stays excluded. */
public final class FallbackSelection {
    public final int type;
    public final long exclusionDurationMs;

    public FallbackSelection(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
