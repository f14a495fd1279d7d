/*
 * Feeds LatmPayloadReader a run of packets and records each call it makes on a TrackOutput as a
 * string, so one list comparison checks the format, sample bytes and sample times in order.
 * Timestamps are 48 kHz ticks counted from the 1000 passed to seek, and they come out in
 * microseconds: 1000 + 4800 becomes 100000. A second reader checks that the first sample timestamp
 * can be set only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LatmPayloadReaderTest {
    private final List<String> out = new ArrayList<>();
    private final androidx.media3.common.Format format = new androidx.media3.common.Format(new FormatBuilder());

    private final TrackOutput track = new TrackOutput() {
        @Override public void format(androidx.media3.common.Format f) { out.add(f == format ? "format" : "?"); }
        // Records the length and the byte at the current position, then skips the bytes so the
        // next call sees the data that follows, as an output that consumes its input would.
        @Override public void sampleData(int length, FrameEvent data) {
            out.add("data " + length + " from " + data.data[data.position]);
            data.skipBytes(length);
        }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object crypto) {
            out.add("sample " + timeUs + " " + size);
        }
    };

    private static FrameEvent packet(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        return new FrameEvent(data);
    }

    @Test
    public void emitsSamplesOfWholeAndFragmentedPackets() {
        LatmPayloadReader reader = new LatmPayloadReader(new LatmConfig(format, 48000));
        reader.createTracks((id, type) -> track, 0);
        reader.seek(1000, 0);
        reader.consume(packet(0, 1, 7, 7, 7), 1000 + 4800, 0, true);
        // Two AC-3 frames of 128 bytes (48 kHz, 32 kbit/s, 1536 samples = 32 ms each).
        byte[] two = new byte[2 + 256];
        // The second header byte is 2 here, matching the two frames, where the one-frame packets
        // carry 1.
        two[1] = 2;
        for (int f = 0; f < 2; f++) {
            int at = 2 + 128 * f;
            two[at] = 0x0B; two[at + 1] = 0x77; two[at + 4] = 0; two[at + 5] = (byte) (f + 1);
        }
        reader.consume(new FrameEvent(two), 1000 + 9600, 1, true);
        // In the expected output the 48000 packet becomes its own 2-byte sample at 1 s, while the
        // three packets sharing 96000 are written as they arrive and committed together as one
        // 3-byte sample at 2 s.
        reader.consume(packet(1, 1, 5, 5), 1000 + 48000, 2, false);
        reader.consume(packet(2, 1, 6), 1000 + 96000, 3, false);
        reader.consume(packet(3, 1, 8), 1000 + 96000, 4, false);
        reader.consume(packet(3, 1, 9), 1000 + 96000, 5, true);
        assertEquals(List.of("format",
                "data 3 from 7", "sample 100000 3",
                "data 128 from 11", "sample 200000 128", "data 128 from 11", "sample 232000 128",
                "data 2 from 5", "sample 1000000 2",
                "data 1 from 6", "data 1 from 8", "data 1 from 9", "sample 2000000 3"), out);

        LatmPayloadReader fresh = new LatmPayloadReader(new LatmConfig(format, 48000));
        fresh.setFirstSampleTimestamp(5);
        assertThrows(IllegalStateException.class, () -> fresh.setFirstSampleTimestamp(6));
    }
}
