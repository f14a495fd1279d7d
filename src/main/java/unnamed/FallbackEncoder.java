/*
 * Encoder that registers two Event configurations when the class loads and rejects every encode
 * call.
 */
package unnamed;

public final class FallbackEncoder implements Encoder {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  static {
    EncoderRegistry.register(EncoderRegistry.config(Event.class, new EncoderSpec(1, Encoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.config(Event.class, new EncoderSpec(2, Encoding.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object result) {
    // Always throws the exception built by EncoderRegistry.unsupported.
    throw EncoderRegistry.unsupported(message);
  }
}
