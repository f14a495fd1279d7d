/*
 * Holds the wrapped camera's details and adds no methods of its own.
 */
package unnamed;

/** The info of a virtual camera: that of the camera it wraps. */
public final class VirtualCameraInfo implements CameraDetails {
    public final CameraDetails cameraInfo;

    public VirtualCameraInfo(CameraDetails cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
