/*
 * A mutable holder for one SpeedController, null until it is assigned.
 */
package unnamed;

/** Holds the controller whose playback speed is set. */
public class SpeedHolder {
    public SpeedController controller;
}
