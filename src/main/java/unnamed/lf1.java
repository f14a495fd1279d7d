package unnamed;

/** Option keys of the capture's output. */
public final class lf1 {
    /** The capture format (Integer: 256 JPEG, 32 RAW, 4101 JPEG_R). */
    public static final String M = "imageCapture.outputFormat";
    /** Non-zero for RAW and JPEG together (Integer). */
    public static final String N = "imageCapture.rawJpeg";
}
