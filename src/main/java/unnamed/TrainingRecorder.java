/*
 * Keeps 16-bit mono 16000 Hz PCM in memory and, at the end, writes it as a WAV file in the given
 * directory and posts a RecordResult to the main-thread handler. Only the first stop() call
 * schedules work: it hands a RecordTask to a one-thread executor whose queue holds eight, and on
 * rejection marks the recording discarded, clears the queue and retries, finally posting to the
 * main looper. finish() always resets the buffer and shuts the executor down.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrainingRecorder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<>(8));
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public final int bufferSize;
    public final ByteArrayOutputStream pcmBuffer;
    public final RecordTask stopTask = new RecordTask(this, 3);

    public final File directory;
    public RecordingListener listener;
    public volatile boolean discardRecording;
    public volatile boolean cancelled;
    public volatile double peakLevel;
    public double lastLevel;
    public double levelSum;

    public TrainingRecorder(int seconds, File directory, RecordingListener listener) {
        this.directory = directory;
        this.listener = listener;
        // 32000 bytes per second matches the byte rate in the WAV header, 16000 samples of 2 bytes
        // each, so 5 seconds gives an initial capacity of 160000 bytes.
        this.bufferSize = seconds * 32000;
        this.pcmBuffer = new ByteArrayOutputStream(bufferSize);
    }

    public final void stop(boolean discard) {
        running.set(false);
        // running is cleared on every call, but compareAndSet lets only the first caller go on;
        // later calls return here.
        if (!stopRequested.compareAndSet(false, true)) {
            return;
        }
        discardRecording = discard;
        handler.removeCallbacks(stopTask);
        try {
            executor.execute(new RecordTask(this, 0));
        } catch (RejectedExecutionException ignored) {
            // A rejected task is treated as lost data: discardRecording makes finish skip writing,
            // and clearing the queue makes room for the retry.
            discardRecording = true;
            executor.getQueue().clear();
            try {
                executor.execute(new RecordTask(this, 1));
            } catch (RejectedExecutionException ignored2) {
                handler.post(new RecordTask(this, 2));
            }
        }
    }

    public final void finish() {
        RecordResult result = new RecordResult();
        if (!cancelled && !discardRecording && pcmBuffer.size() > 0) {
            File output = null;
            try {
                output = File.createTempFile("training-record-", ".wav", directory);

                byte[] pcm = pcmBuffer.toByteArray();
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                // The RIFF size is 36 plus the data length, the 44-byte header minus its first 8
                // bytes; with 64000 PCM bytes it is 64036.
                header.put("RIFF".getBytes(Charsets.DEFAULT))
                        .putInt(36 + pcm.length)
                        .put("WAVEfmt ".getBytes(Charsets.DEFAULT))
                        .putInt(16)
                        .putShort((short) 1)
                        .putShort((short) 1)
                        .putInt(16000)
                        .putInt(32000)
                        .putShort((short) 2)
                        .putShort((short) 16)
                        .put("data".getBytes(Charsets.DEFAULT))
                        .putInt(pcm.length);
                try (RandomAccessFile random = new RandomAccessFile(output, "rw")) {
                    random.write(header.array());
                    random.write(pcm);
                    FileDescriptor descriptor = random.getFD();
                    descriptor.sync();
                }
                result.path = output.getPath();
            } catch (Exception exception) {
                if (output != null) {
                    output.delete();
                }
            }
        }
        pcmBuffer.reset();
        executor.shutdown();
        handler.post(new RecordingStopTask(2, this, result));
    }
}
