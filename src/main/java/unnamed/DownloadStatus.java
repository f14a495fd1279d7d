/*
 * Lists exactly two outcomes, success and failure, with no in-progress value.
 */
package unnamed;

/** The state of a model download, as events report it. */
public enum DownloadStatus {
    SUCCEEDED, FAILED
}
