package unnamed;

/**
 * Stateless encoder whose encode always throws; use INSTANCE.
 */
public final class UnsupportedProtoEncoder
implements PayloadEncoder {
    public static final UnsupportedProtoEncoder INSTANCE = new UnsupportedProtoEncoder();

    // Descriptors for tags 1 to 3 are built and discarded.
    static {
        DescriptorSupport.build(DescriptorSupport.annotated(ProtoTag.class, new ProtoTagValue(1, TagEncoding.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.annotated(ProtoTag.class, new ProtoTagValue(2, TagEncoding.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.annotated(ProtoTag.class, new ProtoTagValue(3, TagEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Nothing is written to object2; the exception is built for the given object.
        throw DescriptorSupport.unsupported(object);
    }
}
