package unnamed;

/** The metadata of a captured image. */
public interface CaptureMetadata {
}
