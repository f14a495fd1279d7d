/*
 * Runs WavRecordingTask directly on the test thread against a Robolectric AudioRecord whose source
 * reports chunk bytes per read. Each recording answers through a ResultWrapper, decoded to the
 * file path or to an error code, and the WAV header's data length is read back. The four cases
 * share one RecordingState, so what one case sets carries into the next.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;
import android.os.SystemClock;
import io.flutter.plugin.common.FlutterException;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class WavRecordingTaskTest {
    RecordingState state = new RecordingState(null);
    File file;
    int reads;

    /** Records 1 s in reads of chunk bytes, each after onRead; the reply ("-": none). */
    Object record(int chunk, Runnable onRead) throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                reads++;
                onRead.run();
                return Math.min(chunk, size);
            }
        });
        // "-" tells a recording with no reply apart from one answered with null.
        Object[] reply = {"-"};
        state.pendingResult = new ResultWrapper(CodecDefaults.STANDARD, new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> {
            try {
                reply[0] = CodecDefaults.STANDARD.decodeEnvelope(r);
            } catch (FlutterException e) {
                reply[0] = e.code;
            }
        }));
        file = File.createTempFile("training-record-", ".wav");
        // state.generation is read here, before run, so bumping it during reading leaves the task
        // holding an older one.
        new WavRecordingTask(file, new AudioRecord(1, 16000, 16, 2, 4096), state, 4096, 1, state.generation).run();
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    int dataSize() throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            // Offset 40 holds the data-chunk length of the 44-byte WAV header, little-endian,
            // hence reverseBytes.
            f.seek(40);
            return Integer.reverseBytes(f.readInt());
        }
    }

    @Test
    public void stopsOnLengthStopGenerationOrDeadlineKeepingWholeSamples() throws Exception {
        state.deadline = SystemClock.elapsedRealtime() + 60000;
        assertEquals(record(4096, () -> {}), file.getPath());
        // 4096 does not divide 32000: after seven full reads only 3328 bytes of the eighth are
        // kept.
        assertEquals(32000, dataSize());
        assertEquals(32044, file.length());
        // A stop after three reads of 1001 bytes keeps 3002: whole 16-bit samples.
        reads = 0;
        assertEquals(record(1001, () -> state.stopped = reads == 3), file.getPath());
        assertEquals(3002, dataSize());
        // A newer generation drops the recording without a reply.
        state.stopped = false;
        assertEquals("-", record(4096, () -> state.generation++));
        assertFalse(file.exists());
        // The deadline fails it.
        state.deadline = SystemClock.elapsedRealtime();
        assertEquals("audio", record(4096, () -> {}));
        assertFalse(file.exists());
    }
}
