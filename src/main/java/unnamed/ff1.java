package unnamed;

import java.util.Map;

/** The configuration of an image capture: option values by key. */
public final class ff1 {
    /** Buffer format of the capture (Integer). */
    public static final String d = "imageCapture.bufferFormat";
    /** Input format of the capture (Integer, default JPEG). */
    public static final String e = "imageInput.inputFormat";
    /** Postview resolution; postview is not supported. */
    public static final String f = "imageCapture.postviewResolution";
    public final Map options;

    public ff1(Map options) {
        this.options = options;
    }

    /** The option's value, or the default when unset. */
    public Object b(Object key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    public int getInputFormat() {
        return (Integer) b(e, 256);
    }
}
