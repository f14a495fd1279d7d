/*
 * Strategy that copies an ImageCaptureConfig's settings into a CaptureConfigBuilder.
 */
package unnamed;

/** Unpacks a use case's options into capture options. */
public interface CaptureOptionUnpacker {
    void unpack(ImageCaptureConfig config, CaptureConfigBuilder builder);
}
