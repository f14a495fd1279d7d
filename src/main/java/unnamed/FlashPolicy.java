/*
 * Holds one flag that is set at construction and never changed.
 */
package unnamed;

/** How a request processor uses the flash; avoidAutoFlash where auto flash fails on the camera. */
public final class FlashPolicy {
  public final boolean avoidAutoFlash;

  public FlashPolicy(boolean avoidAutoFlash) {
    this.avoidAutoFlash = avoidAutoFlash;
  }
}
