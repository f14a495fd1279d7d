/*
 * Holds shared duration constants: a positive and a negative infinite value built through
 * DurationFactory.fromRaw, plus a scale object.
 */
package unnamed;

public abstract class Duration implements Comparable {
    public static final SdkInitializer unitScale = new SdkInitializer(24);
    public static final long POSITIVE_INFINITE = DurationFactory.fromRaw(4611686018427387903L);
    public static final long NEGATIVE_INFINITE = DurationFactory.fromRaw(-4611686018427387903L);
}
