/*
 * Holds shared fallback settings: a flash policy for cameras with an auto-flash quirk and an AF
 * region mapper built with false.
 */
package unnamed;

/** The camera choices taken when a camera has a quirk, or by default. */
public final class Defaults {
  /** Used when auto flash fails or crashes on the camera. */
  public static final FlashPolicy QUIRK_FLASH_POLICY = new FlashPolicy(true);
  public static final AfRegionMapper DEFAULT_AF_REGIONS = new AfRegionMapper(false);
}
