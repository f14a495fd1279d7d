// Stand-in for androidx.camera:camera-camera2 (an AAR): the quirk marker
// ImageCaptureFailWithAutoFlashQuirk, present where image capture fails with auto flash.
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
