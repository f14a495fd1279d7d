/*
 * Pairs a protobuf message, held as value, with its entry descriptor.
 */
package unnamed;

public final class ProtoEntry {
    public final Object value;
    public final EntryDescriptor keyInfo;

    public ProtoEntry(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message, EntryDescriptor descriptor) {
        this.value = message;
        this.keyInfo = descriptor;
    }
}
