/*
 * A single-method listener, called with the reader that has a new image ready.
 */
package unnamed;

/** Told when a reader has a new image. */
public interface ImageCallback {
    void onImageAvailable(FrameReader reader);
}
