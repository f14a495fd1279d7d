/*
 * Keeps a flash controller and use-case threads, both fixed at construction.
 */
package unnamed;

/** Sets flash modes through the flash controller. */
public final class FlashModeHelper {
  public final FlashController flash;
  public final UseCaseThreads threads;

  public FlashModeHelper(FlashController flash, UseCaseThreads threads) {
    this.flash = flash;
    this.threads = threads;
  }
}
