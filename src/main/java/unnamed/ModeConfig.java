/*
 * Mutable pair with public fields; count starts at zero and mode at null.
 */
package unnamed;

/** A mode and how many times it is applied. */
public class ModeConfig {
    public ModeOption mode;
    public int count;
}
