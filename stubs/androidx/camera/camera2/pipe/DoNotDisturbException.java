// Stand-in for CameraX camera-pipe's DoNotDisturbException (an AAR): thrown when camera metadata
// cannot be read because Do Not Disturb is on.
package androidx.camera.camera2.pipe;

public class DoNotDisturbException extends RuntimeException {
  public DoNotDisturbException(String message) {
    super(message);
  }
}
