/*
 * Wraps a map of capture options keyed by string and reads each option with a fallback.
 * retrieveOption tests containsKey, so a key mapped to null returns null rather than the default;
 * getInputFormat reads the input format through it, with JPEG as the default.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.Map;

/** The configuration of an image capture: option values by key. */
public final class ImageCaptureConfig {
    /** Buffer format of the capture (Integer). */
    public static final String OPTION_BUFFER_FORMAT = "imageCapture.bufferFormat";
    /** Input format of the capture (Integer, default JPEG). */
    public static final String OPTION_INPUT_FORMAT = "imageInput.inputFormat";
    /** Postview resolution; postview is not supported. */
    public static final String OPTION_POSTVIEW_RESOLUTION = "imageCapture.postviewResolution";
    public final Map options;

    public ImageCaptureConfig(Map options) {
        this.options = options;
    }

    /** The option's value, or the default when unset. */
    public Object retrieveOption(Object key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    public int getInputFormat() {
        // The cast unboxes the value: a non-Integer value throws ClassCastException, and a stored
        // null throws NullPointerException.
        return (Integer) retrieveOption(OPTION_INPUT_FORMAT, ImageFormat.JPEG);
    }
}
