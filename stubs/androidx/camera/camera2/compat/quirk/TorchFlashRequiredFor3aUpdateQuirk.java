// Stand-in for androidx.camera:camera-camera2 (an AAR): the quirk marker
// TorchFlashRequiredFor3aUpdateQuirk, present where the 3A update needs the torch as flash.
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
