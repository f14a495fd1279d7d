package unnamed;

/** A source of a camera's information (its properties). */
public interface CameraInfoSource {
}
