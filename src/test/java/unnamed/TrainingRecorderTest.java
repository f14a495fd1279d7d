/*
 * These tests cover TrainingRecorder's stop path against a pending record call. recorder() builds
 * a recorder holding 4 PCM bytes and a pending result whose reply is decoded into a one-element
 * box. settle() waits for the recorder's executor, drains the main Looper, and then reads the box.
 * A kept recording answers with the path of a WAV file; a discarded one, or one whose executor
 * refuses work, answers with the "audio" error code.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.plugin.common.FlutterException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainingRecorderTest {
    RecordingState state = new RecordingState(null);
    CaptureProcessor processor = new CaptureProcessor(null, null, RuntimeEnvironment.getApplication().getCacheDir());
    Object[] reply;

    /** A capture recording of 4 bytes for a pending record call. */
    TrainingRecorder recorder() {
        // "-" means no reply has arrived yet. The field points at this box so settle can read what
        // the callback stored, and each recorder() call starts a new box.
        Object[] box = {"-"};
        reply = box;
        state.pendingResult = new ResultWrapper(CodecDefaults.STANDARD, new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> {
            try {
                box[0] = CodecDefaults.STANDARD.decodeEnvelope(r);
            } catch (FlutterException e) {
                // An error envelope stores its code in the box in place of a value, so tests
                // compare strings in both cases.
                box[0] = e.code;
            }
        }));
        TrainingRecorder r = new TrainingRecorder(1, processor.outputFile, new RecordingListener(processor, new TimeoutRunnable(++state.sequence, 2, state, processor)));
        processor.recorder = r;
        r.pcmBuffer.write(new byte[] {1, 2, 3, 4}, 0, 4);
        return r;
    }

    Object settle(TrainingRecorder r) throws InterruptedException {
        // The result of awaitTermination is ignored. Idling afterwards runs any reply posted to
        // the main thread, including the case where the executor refused the work.
        r.executor.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    @Test
    public void stopWritesOrDiscardsTheWavAndFinishAlwaysPostsAResult() throws Exception {
        TrainingRecorder r = recorder();
        r.stop(false);
        r.stop(true); // ignored
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(Paths.get((String) settle(r)))).order(ByteOrder.LITTLE_ENDIAN);
        // 48 bytes is a 44-byte header plus the 4 data bytes. At offset 4 the RIFF size is 48 - 8
        // = 40, at 24 the sample rate is 16000, and at 40 the data size is 4. At 44, the bytes
        // 1,2,3,4 read little-endian as 0x04030201.
        assertEquals(48, wav.limit());
        assertArrayEquals(new int[] {40, 16000, 4, 0x04030201}, new int[] {wav.getInt(4), wav.getInt(24), wav.getInt(40), wav.getInt(44)});
        assertNull(processor.recorder);
        // Discarded: no file; the record call gets the "audio" error.
        r = recorder();
        r.stop(true);
        assertEquals("audio", settle(r));
        // An executor that refuses work: finish runs on the main thread, discarding.
        r = recorder();
        r.executor.shutdown();
        r.stop(false);
        assertEquals("audio", settle(r));
    }
}
