/*
 * Encoder that refuses every value: encode throws whatever EncoderRegistry.unsupported builds for
 * the given object. Loading the class, for instance through the shared INSTANCE, first runs the
 * static registrations, all using default encoding.
 */
package unnamed;

public final class UnsupportedProtoEncoder
implements Encoder {
    public static final UnsupportedProtoEncoder INSTANCE = new UnsupportedProtoEncoder();

    // Descriptors for tags 1 to 3 are registered.
    static {
        EncoderRegistry.register(EncoderRegistry.config(Event.class, new EncoderSpec(1, Encoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.config(Event.class, new EncoderSpec(2, Encoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.config(Event.class, new EncoderSpec(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw EncoderRegistry.unsupported(object);
    }
}
