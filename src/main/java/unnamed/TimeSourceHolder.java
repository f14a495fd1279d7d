/*
 * Holds one TimeSource reference, fixed at construction.
 */
package unnamed;

/** Holds the time source of the camera graphs. */
public final class TimeSourceHolder {
  public final TimeSource source;

  public TimeSourceHolder(TimeSource source) {
    this.source = source;
  }
}
