/*
 * Keeps the focus frame info given at construction, so readers of this capture metadata reach its
 * 3A states through it.
 */
package unnamed;

/** Capture metadata of the Camera2 pipeline, with the 3A states of its capture result. */
public final class Camera2CaptureMetadata implements CaptureMetadata {
    public final FocusFrameInfo focusInfo;

    public Camera2CaptureMetadata(FocusFrameInfo focusInfo) {
        this.focusInfo = focusInfo;
    }
}
