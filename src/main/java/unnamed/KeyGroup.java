/*
 * mask and keys are fixed at construction, while error and errorCount are mutable and start as
 * null and zero.
 */
package unnamed;

/** A modifier: its meta-state mask and the keys (left and right) that set it. */
public final class KeyGroup {
    public final int mask;
    public final KeyPair[] keys;
    // Read by PluginBridge.resolveRetry/retryDelayMs: the load error and how many errors so far.
    public Throwable error;
    public int errorCount;

    public KeyGroup(int mask, KeyPair[] keys) {
        this.mask = mask;
        this.keys = keys;
    }
}
