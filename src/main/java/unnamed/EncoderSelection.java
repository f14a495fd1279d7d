/*
 * Holds one shared default EncoderPolicy, created when the class loads.
 */
package unnamed;

/** The encoder choice settings. */
public final class EncoderSelection {
    public static final EncoderPolicy DEFAULT_POLICY = new EncoderPolicy();
}
