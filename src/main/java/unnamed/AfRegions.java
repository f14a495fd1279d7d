/*
 * One shared mapper with horizontal mirroring switched on.
 */
package unnamed;

/** The auto-focus region mapping of cameras that read the regions mirrored. */
public final class AfRegions {
  public static final AfRegionMapper FLIPPED = new AfRegionMapper(true);
}
