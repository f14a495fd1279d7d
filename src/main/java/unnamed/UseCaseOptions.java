package unnamed;

/** Option keys of a use case. */
public final class UseCaseOptions {
    /** The unpacker (CaptureOptionUnpacker) that turns a use case's options into capture options. */
    public static final String OPTION_CAPTURE_CONFIG_UNPACKER = "useCase.captureConfigUnpacker";
}
