package unnamed;

/** How encoders are chosen. */
public class EncoderPolicy {
}
