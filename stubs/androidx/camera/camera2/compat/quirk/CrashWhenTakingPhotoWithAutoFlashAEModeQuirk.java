// Stand-in for androidx.camera:camera-camera2 (an AAR): the quirk marker
// CrashWhenTakingPhotoWithAutoFlashAEModeQuirk, present where taking a photo with the
// auto-flash AE mode crashes.
package androidx.camera.camera2.compat.quirk;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
