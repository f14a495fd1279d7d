/*
 * Two codes: no error, or a failed download.
 */
package unnamed;

/** The error a model event reports. */
public enum ErrorCode {
    NO_ERROR, DOWNLOAD_FAILED
}
