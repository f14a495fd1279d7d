/*
 * Clamps a level into 0..1: -0.2 becomes 0, 1.5 becomes 1, and NaN stays NaN.
 */
package unnamed;

/** Keeps a level in 0..1. */
public final class DecibelNormalizer {
    public static double normalize(double level) {
        return Math.max(0.0d, Math.min(1.0d, level));
    }
}
