/*
 * Immutable entry of two second counts, stored unchecked as given, so times from another epoch
 * must be converted before constructing it.
 */
package unnamed;

/** MP4 timestamps: creation and modification time, in seconds since 1904. */
public final class Mp4TimestampData implements Mp4MetadataEntry {
    public final long creationTimestampSeconds;
    public final long modificationTimestampSeconds;

    public Mp4TimestampData(long creation, long modification) {
        creationTimestampSeconds = creation;
        modificationTimestampSeconds = modification;
    }
}
