/*
 * Singleton Encoder whose static initializer, run when the class loads, registers three
 * EncoderSpec configurations for Event (numbers 1, 2 and 3, each with DEFAULT encoding) with
 * EncoderRegistry.
 */
package unnamed;

public final class EncoderHolder implements Encoder {

    public static final EncoderHolder INSTANCE = new EncoderHolder();

    static {
        EncoderRegistry.register(
                EncoderRegistry.config(
                        Event.class,
                        new EncoderSpec(1, Encoding.DEFAULT)
                )
        );
        EncoderRegistry.register(
                EncoderRegistry.config(
                        Event.class,
                        new EncoderSpec(2, Encoding.DEFAULT)
                )
        );
        EncoderRegistry.register(
                EncoderRegistry.config(
                        Event.class,
                        new EncoderSpec(3, Encoding.DEFAULT)
                )
        );
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // No value is encoded: this always throws what EncoderRegistry.unsupported builds for the
        // value.
        throw EncoderRegistry.unsupported(value);
    }
}
