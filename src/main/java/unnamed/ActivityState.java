/*
 * Fixed set of five named states an activity can be in.
 */
package unnamed;

public enum ActivityState {
  DETACHED,
  RESUMED,
  INACTIVE,
  HIDDEN,
  PAUSED
}
