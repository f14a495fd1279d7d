/*
 * Carries no state; DEFAULT is one shared instance created when the class loads.
 */
package unnamed;

public class FrameRateOption {
    public static final FrameRateOption DEFAULT = new FrameRateOption();
}
