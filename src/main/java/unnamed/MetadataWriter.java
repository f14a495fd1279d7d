/*
 * Overwrites the result's three fields with the given values; sources is stored by reference, and
 * nulls are written as null.
 */
package unnamed;

/** Writes an export's inputs and encoder names into its result. */
public final class MetadataWriter {
    private MetadataWriter() {}

    public static void write(Result result, SourceCollection sources, String audioEncoder, String videoEncoder) {
        result.processedInputs = sources;
        result.audioEncoderName = audioEncoder;
        result.videoEncoderName = videoEncoder;
    }
}
