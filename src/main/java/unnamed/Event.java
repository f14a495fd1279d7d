package unnamed;

/** The protobuf property of a field descriptor: the key its EncoderSpec is kept under. */
public @interface Event {
}
