package unnamed;

/** Unpacks a use case's options into capture options. */
public interface xy {
    void a(ImageCaptureConfig config, CaptureConfigBuilder builder);
}
