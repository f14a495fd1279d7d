/*
 * A single check that a caller runs before scanning; failures come back as thrown exceptions.
 */
package unnamed;

/** Checks that a BLE scan can start; throws BleScanException when it cannot. */
public interface ScanPreconditionVerifier {
    void checkScanPreconditions(boolean requireLocationServices);
}
