/*
 * Stores session access, region mapper, request processor, threads and clock for focus runs; all
 * are fixed at construction.
 */
package unnamed;

/** Runs auto focus; afRegions maps the metering regions (flipped where the camera needs it). */
public final class FocusController {
  public final SessionAccess access;
  public final AfRegionMapper afRegions;
  public final RequestProcessorHolder processor;
  public final UseCaseThreads threads;
  public final ClockSource clock;

  public FocusController(SessionAccess access, AfRegionMapper afRegions,
      RequestProcessorHolder processor, UseCaseThreads threads, ClockSource clock) {
    this.access = access;
    this.afRegions = afRegions;
    this.processor = processor;
    this.threads = threads;
    this.clock = clock;
  }
}
