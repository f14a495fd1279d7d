package unnamed;

/** Creates capture sessions; the camera graph picks one of several by what the device supports. */
public interface SessionFactory {
}
