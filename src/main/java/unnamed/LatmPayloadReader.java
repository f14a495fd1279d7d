/*
 * Turns packets of an audio payload into samples on a TrackOutput. The low two bits of the first
 * byte pick the packet type, and the second byte is a frame count. Fragmented payloads collect
 * bytes in pendingBytes and a time in pendingTimeUs until a later start packet or a final fragment
 * commits them. Unfragmented packets hold one frame, or several frames parsed with LatmParser and
 * timed one after another. createTracks must run before consume.
 */
package unnamed;

public final class LatmPayloadReader implements TrackPayloadReader {
    public final LatmConfig config;
    public TrackOutput trackOutput;
    public int pendingBytes;
    public long pendingTimeUs;
    public long baseTimeUs;
    public final ParsableBitArray scratch;
    public long offsetUs;

    public LatmPayloadReader(LatmConfig latmConfig) {
        this.config = latmConfig;
        this.scratch = new ParsableBitArray();
        // This value marks baseTimeUs as unset; setFirstSampleTimestamp requires it to still be
        // unset.
        this.baseTimeUs = -9223372036854775807L;
    }

    @Override
    public void seek(long baseTimeUs, long offsetUs) {
        this.baseTimeUs = baseTimeUs;
        this.offsetUs = offsetUs;
    }

    @Override
    public void setFirstSampleTimestamp(long timeUs) {
        Preconditions2.checkState(this.baseTimeUs == -9223372036854775807L);
        this.baseTimeUs = timeUs;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, int trackId) {
        this.trackOutput = extractorOutput.track(trackId, 1);
        // The format is declared once, when the track is created.
        this.trackOutput.format(this.config.format);
    }

    @Override
    public void consume(FrameEvent packet, long timestamp, int sequence, boolean lastFragment) {
        int first = packet.readUnsignedByte() & 3;
        int length = packet.readUnsignedByte() & 255;
        // Computed once per packet and used as the time of its first sample.
        long adjust = TimestampUtil.adjust(this.offsetUs, timestamp, this.baseTimeUs, this.config.timescale);
        if (first != 0) {
            if (first == 1 || first == 2) {
                // A new fragmented sample first commits any bytes still pending, stamped with
                // their stored time.
                if (this.pendingBytes > 0) {
                    this.trackOutput.sampleMetadata(this.pendingTimeUs, 1, this.pendingBytes, 0, null);
                    this.pendingBytes = 0;
                }
            } else if (first != 3) {
                Preconditions.warn(String.valueOf(first));
                return;
            }
            int bytesLeft = packet.bytesLeft();
            this.trackOutput.getClass();
            this.trackOutput.sampleData(bytesLeft, packet);
            // Bytes accumulate across fragments, while the pending time is overwritten, so a later
            // flush uses the most recent fragment's time.
            this.pendingBytes += bytesLeft;
            this.pendingTimeUs = adjust;
            // Only a type 3 fragment marked last closes the sample here; for example, fragments of
            // 100, 80 and 40 bytes become one 220-byte sample.
            if (lastFragment && first == 3) {
                this.trackOutput.sampleMetadata(adjust, 1, this.pendingBytes, 0, null);
                this.pendingBytes = 0;
                return;
            }
            return;
        }
        // A complete packet also ends any fragmented sample left open before it.
        if (this.pendingBytes > 0) {
            this.trackOutput.sampleMetadata(this.pendingTimeUs, 1, this.pendingBytes, 0, null);
            this.pendingBytes = 0;
        }
        // With a count of 1, everything after the two header bytes is a single sample.
        if (length == 1) {
            int bytesLeft = packet.bytesLeft();
            this.trackOutput.getClass();
            this.trackOutput.sampleData(bytesLeft, packet);
            this.trackOutput.sampleMetadata(adjust, 1, bytesLeft, 0, null);
            return;
        }
        ParsableBitArray parsableBitArray = this.scratch;
        byte[] data = packet.data;
        parsableBitArray.getClass();
        // The bit reader wraps the whole packet array and skips the two header bytes already read.
        parsableBitArray.reset(data.length, data);
        parsableBitArray.skipBytes(2);
        for (int index = 0; index < length; index++) {
            AudioPayload readPayload = LatmParser.readPayload(this.scratch);
            int size = readPayload.size;
            this.trackOutput.getClass();
            this.trackOutput.sampleData(size, packet);
            this.trackOutput.sampleMetadata(adjust, 1, readPayload.size, 0, null);
            // Each frame moves the time forward by its duration; for example, 1024 samples at
            // 48000 Hz add 1024000000 / 48000 = 21333 µs.
            adjust += readPayload.durationSamples * 1000000L / readPayload.sampleRate;
            // Moving the bit reader past the payload lets the next pass read the next frame's
            // header.
            this.scratch.skipBytes(size);
        }
    }
}
