// Stand-in for CameraX's IncorrectJpegMetadataQuirk (an AAR no registry here serves): the quirk of
// devices whose JPEG metadata is wrong; only its type is looked up.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
