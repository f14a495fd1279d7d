/*
 * An image that callers close, exposing its capture metadata.
 */
package unnamed;

/** A camera image with the capture metadata it was taken with. */
public interface CapturedImage {
    CaptureMetadata metadata();

    void close();
}
