/*
 * Collects per-type descriptor maps in a static list: config wraps one spec, register appends a
 * descriptor and returns it, and unsupported builds an error.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The field descriptors that the encoders register when they load. */
public final class EncoderRegistry {
    /**
     * Copy-on-write lets a registration add entries while another thread iterates, without a
     * ConcurrentModificationException.
     */
    public static final List<Map<Class<?>, EncoderSpec>> descriptors = new CopyOnWriteArrayList<>();

    /** A descriptor holding spec under its property type. */
    public static Map<Class<?>, EncoderSpec> config(Class<?> property, EncoderSpec spec) {
        // The singleton map is immutable and holds exactly one property.
        return Collections.singletonMap(property, spec);
    }

    public static Map<Class<?>, EncoderSpec> register(Map<Class<?>, EncoderSpec> descriptor) {
        descriptors.add(descriptor);
        return descriptor;
    }

    /**
     * Only builds the exception; the caller must throw it.
     */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoding for " + value);
    }
}
