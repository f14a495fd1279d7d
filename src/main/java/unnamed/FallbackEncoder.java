package unnamed;

/**
 * Rejects every message: encode always throws.
 */
public final class FallbackEncoder implements ObjectEncoder {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  static {
    Encoders.buildDescriptor(Encoders.propertiesOf(Event.class, new Encoding(1, Strategy.DEFAULT)));
    Encoders.buildDescriptor(Encoders.propertiesOf(Event.class, new Encoding(2, Strategy.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object result) {
    throw Encoders.unexpected(message);
  }
}
