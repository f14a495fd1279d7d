package unnamed;

/** A field's protobuf tag and int encoding. */
public record EncoderSpec(int tag, Encoding encoding) {
}
