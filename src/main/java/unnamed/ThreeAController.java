/*
 * Groups the session access, the request processor holder and the use-case threads, all fixed at
 * construction. It defines no methods.
 */
package unnamed;

/** Runs 3A (auto focus, exposure and white balance) for a use case. */
public final class ThreeAController {
  public final SessionAccess access;
  public final RequestProcessorHolder processor;
  public final UseCaseThreads threads;

  public ThreeAController(SessionAccess access, RequestProcessorHolder processor,
      UseCaseThreads threads) {
    this.access = access;
    this.processor = processor;
    this.threads = threads;
  }
}
