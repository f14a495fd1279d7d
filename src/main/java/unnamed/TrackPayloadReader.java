/*
 * createTracks binds the reader to an extractor output by track id; consume then takes each packet
 * with its timestamp, sequence number and last-fragment flag.
 */
package unnamed;

/** Reads the payloads of one track's packets and writes samples to a TrackOutput. */
public interface TrackPayloadReader {
    void seek(long baseTimeUs, long offsetUs);

    void setFirstSampleTimestamp(long timeUs);

    void createTracks(ExtractorOutput extractorOutput, int trackId);

    void consume(FrameEvent packet, long timestamp, int sequence, boolean lastFragment);
}
