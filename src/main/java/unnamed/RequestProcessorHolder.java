/*
 * Holds a use case's session access, flash policy and threads in final fields set once by the
 * constructor; it performs no work itself.
 */
package unnamed;

/** Holds the request processor of a use case with its flash policy. */
public final class RequestProcessorHolder {
  public final SessionAccess access;
  public final FlashPolicy flashPolicy;
  public final UseCaseThreads threads;

  public RequestProcessorHolder(SessionAccess access, FlashPolicy flashPolicy,
      UseCaseThreads threads) {
    this.access = access;
    this.flashPolicy = flashPolicy;
    this.threads = threads;
  }
}
