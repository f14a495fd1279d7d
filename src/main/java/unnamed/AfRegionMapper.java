/*
 * A single fixed flag that tells region mapping whether to mirror regions horizontally.
 */
package unnamed;

/** Maps auto-focus regions; flipHorizontally where the camera reads them mirrored. */
public final class AfRegionMapper {
  public final boolean flipHorizontally;

  public AfRegionMapper(boolean flipHorizontally) {
    this.flipHorizontally = flipHorizontally;
  }
}
