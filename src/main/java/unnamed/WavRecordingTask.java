/*
 * Records 16 kHz mono 16-bit PCM audio into a WAV file and shares a RecordingState with the thread
 * that started the recording. Reading continues until the byte target is met, or until the state
 * reports a stop, a newer generation or a passed deadline. The level in the state is updated after
 * each read. The header is written last, once the data length is known, and any Exception deletes
 * the file. The recorder is released here, and the outcome is posted to the state's handler.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.SystemClock;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class WavRecordingTask implements Runnable {
    public final int bufferSize;
    public final int durationSeconds;
    /**
     * Checked against the shared generation on every pass, so raising that counter ends this task
     * and makes its result a failure.
     */
    public final int generation;
    public final File outputFile;
    public final AudioRecord recorder;
    public final RecordingState state;

    public WavRecordingTask(File outputFile, AudioRecord audioRecord, RecordingState recordingState, int bufferSize, int durationSeconds, int generation) {
        this.outputFile = outputFile;
        this.recorder = audioRecord;
        this.state = recordingState;
        this.bufferSize = bufferSize;
        this.durationSeconds = durationSeconds;
        this.generation = generation;
    }

    @Override
    public final void run() {
        File file = this.outputFile;
        AudioRecord audioRecord = this.recorder;
        RecordingState recordingState = this.state;
        int bufferSize = this.bufferSize;
        int seconds = this.durationSeconds;
        int generation = this.generation;
        RecordingResult recordingResult = new RecordingResult();
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {
                // Reserve room for the 44-byte WAV header, written once the data length is known.
                randomAccessFile.write(new byte[44]);
                audioRecord.startRecording();
                byte[] buffer = new byte[bufferSize];
                // 16000 samples per second at 2 bytes each is 32000 bytes per second, so a
                // 5-second recording targets 160000 bytes.
                int totalBytes = 32000 * seconds;
                int bytesWritten = 0;
                while (true) {
                    if (bytesWritten >= totalBytes || recordingState.stopped || recordingState.generation != generation || SystemClock.elapsedRealtime() >= recordingState.deadline) {
                        break;
                    }
                    // A read never asks for more than the bytes still owed, so the total lands
                    // exactly on the target; a zero or negative count aborts the recording.
                    int read = audioRecord.read(buffer, 0, Math.min(bufferSize, totalBytes - bytesWritten));
                    if (read <= 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                    randomAccessFile.write(buffer, 0, read);
                    bytesWritten += read;
                    // RMS level of the 16-bit little-endian samples just read.
                    double sumOfSquares = 0.0d;
                    int sampleCount = 0;
                    for (int offset = 0; offset + 1 < read; offset += 2) {
                        // The low byte is masked while the high byte keeps its sign, which gives a
                        // signed sample from -32768 to 32767; an odd trailing byte is skipped.
                        int sample = (buffer[offset] & 255) | (buffer[offset + 1] << 8);
                        sumOfSquares += sample * sample;
                        sampleCount++;
                    }
                    // The RMS is scaled against full range and floored at 1e-6 so that log10 stays
                    // finite. It is then converted to decibels and mapped so that -50 dB gives 0
                    // and 0 dB gives 1. For example, an RMS of 3276.8 is -20 dB, which maps to
                    // 0.6.
                    recordingState.level = sampleCount == 0 ? 0.0d : DecibelNormalizer.normalize(((Math.log10(Math.max(Math.sqrt(sumOfSquares / sampleCount) / 32768.0d, 1.0E-6d)) * 20.0d) + 50.0d) / 50.0d);
                }
                if (recordingState.stopped) {
                    // A stop can land mid-sample, so the length is cut to whole samples; for
                    // example, 1001 becomes 1000.
                    bytesWritten -= bytesWritten % 2;
                }
                // Success needs either the full target or a stop with some audio, plus an
                // unchanged generation; a deadline cutoff that falls short fails.
                if ((bytesWritten != totalBytes && (!recordingState.stopped || bytesWritten <= 0)) || recordingState.generation != generation) {
                    throw new IllegalStateException("Check failed.");
                }
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                Charset charset = Charsets.DEFAULT;
                // The RIFF size is the data length plus the 36 header bytes that follow it. The
                // fmt fields are PCM format 1, one channel, 16000 Hz, 32000 bytes per second,
                // 2-byte blocks and 16 bits per sample.
                header.put("RIFF".getBytes(charset)).putInt(bytesWritten + 36).put("WAVEfmt ".getBytes(charset)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).put("data".getBytes(charset)).putInt(bytesWritten);
                randomAccessFile.seek(0L);
                randomAccessFile.write(header.array());
                randomAccessFile.getFD().sync();
                recordingResult.success = true;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable rethrown) {
                    CloseUtil.closeFinally(randomAccessFile, th);
                    throw rethrown;
                }
            }
            randomAccessFile.close();
        } catch (Exception e) {
            file.delete();
        } finally {
            try {
                audioRecord.stop();
            } catch (Exception e) {
            }
            audioRecord.release();
        }
        recordingState.handler.post(new RecordingStopTask(recordingState, generation, recordingResult, file));
    }
}
