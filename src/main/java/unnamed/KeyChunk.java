/*
 * Holds fixed facts about one key load: source, request, type, track format, selection reason and
 * data, and the start and end times in microseconds.
 */
package unnamed;

/** A load of an encryption key (data type 3) into keyData. */
public final class KeyChunk {
    public final DataSourceHandle dataSource;
    public final DataRequest dataSpec;
    public final int type;
    public final androidx.media3.common.Format trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    /**
     * keyData is the only non-final field; the constructor keeps the array it is given without
     * copying it, and the field can later be replaced.
     */
    public byte[] keyData;

    public KeyChunk(DataSourceHandle dataSource, DataRequest dataSpec, int type, androidx.media3.common.Format trackFormat,
            int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, byte[] keyData) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.keyData = keyData;
    }
}
