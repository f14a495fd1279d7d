/*
 * Stores session access, request processor, threads, 3A controller and flash mode option for flash
 * control; all are fixed at construction.
 */
package unnamed;

/**
 * Controls the flash of a use case's camera; flashMode is TORCH where the 3A update needs the
 * torch.
 */
public final class FlashController {
  public final SessionAccess access;
  public final RequestProcessorHolder processor;
  public final UseCaseThreads threads;
  public final ThreeAController threeA;
  public final ModeOption flashMode;

  public FlashController(SessionAccess access, RequestProcessorHolder processor,
      UseCaseThreads threads, ThreeAController threeA, ModeOption flashMode) {
    this.access = access;
    this.processor = processor;
    this.threads = threads;
    this.threeA = threeA;
    this.flashMode = flashMode;
  }
}
