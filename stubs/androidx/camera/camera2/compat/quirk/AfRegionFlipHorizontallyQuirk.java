// Stand-in for androidx.camera:camera-camera2 (an AAR): the quirk marker
// AfRegionFlipHorizontallyQuirk, present where the camera reads auto-focus regions mirrored.
package androidx.camera.camera2.compat.quirk;

public final class AfRegionFlipHorizontallyQuirk {
}
