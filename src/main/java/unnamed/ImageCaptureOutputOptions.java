package unnamed;

/** Option keys of the capture's output. */
public final class ImageCaptureOutputOptions {
    /** The capture format (Integer: 256 JPEG, 32 RAW, 4101 JPEG_R). */
    public static final String OPTION_OUTPUT_FORMAT = "imageCapture.outputFormat";
    /** Non-zero for RAW and JPEG together (Integer). */
    public static final String OPTION_RAW_JPEG = "imageCapture.rawJpeg";
}
