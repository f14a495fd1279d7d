/*
 * Audio sink on a call's local track. onData turns each buffer into 16 kHz mono 16-bit PCM and
 * posts the chunk to the current recorder's executor. There, append stores the chunk, updates the
 * peak level and stops the recorder once bufferSize bytes are held. The volatile recorder is read
 * once per callback, so swapping it mid-callback only affects the next buffer. detach unregisters
 * the sink from both the adapter and the track.
 */
package unnamed;

import com.valsaza.webrtc.audio.AudioProcessingAdapter;
import com.valsaza.webrtc.audio.LocalAudioTrack;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.RejectedExecutionException;

/** Feeds a call track's audio, as 16 kHz mono 16-bit PCM, to the current TrainingRecorder. */
public final class CaptureProcessor implements LocalAudioTrack.Sink {
    public final LocalAudioTrack track;
    public final AudioProcessingAdapter adapter;
    /** Where the recorder writes its WAV files. */
    public final File outputFile;
    public volatile TrainingRecorder recorder;
    public boolean attached;

    public CaptureProcessor(LocalAudioTrack track, AudioProcessingAdapter adapter, File outputFile) {
        this.track = track;
        this.adapter = adapter;
        this.outputFile = outputFile;
    }

    @Override
    public void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int channels, int frames) {
        TrainingRecorder current = recorder;
        // Only 16-bit input at 16 kHz or above is used; other formats, or a missing or stopped
        // recorder, drop the buffer.
        if (current == null || !current.running.get() || bitsPerSample != 16 || sampleRate < 16000) return;
        // First channel, nearest sample at 16 kHz.
        ByteBuffer in = audioData.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Example: 480 frames at 48000 Hz give 160 output samples.
        int count = (int) ((long) frames * 16000 / sampleRate);
        byte[] pcm = new byte[count * 2];
        ByteBuffer out = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            // Output sample i reads source frame i*rate/16000 at 2 bytes per channel; for stereo
            // at 48 kHz, sample 1 reads byte 12.
            out.putShort(in.getShort((int) ((long) i * sampleRate / 16000) * channels * 2));
        }
        try {
            current.executor.execute(() -> append(current, pcm));
        } catch (RejectedExecutionException ignored) {
            // The recorder has finished or is behind: the chunk is dropped.
        }
    }

    /** On the recorder's worker: keeps the chunk and its peak level; stops once the length is reached. */
    static void append(TrainingRecorder recorder, byte[] pcm) {
        // Checked again because the recorder may have stopped between posting and running.
        if (!recorder.running.get()) return;
        recorder.pcmBuffer.write(pcm, 0, pcm.length);
        int peak = 1;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // The low byte is taken unsigned and the high byte sign-extended to form the signed
            // sample. peak starts at 1, so the logarithm below never sees zero.
            peak = Math.max(peak, Math.abs((pcm[i] & 255) | (pcm[i + 1] << 8)));
        }
        // Converts the peak to decibels of full scale, then maps -50 dB to 0 and 0 dB to 1 before
        // normalizing.
        recorder.peakLevel = DecibelNormalizer.normalize((Math.log10(peak / 32768.0d) * 20.0d + 50.0d) / 50.0d);
        if (recorder.pcmBuffer.size() >= recorder.bufferSize) recorder.stop(false);
    }

    /** Unregisters from the adapter and the track. */
    public void detach() {
        adapter.removeProcessor(this);
        track.removeSink(this);
        attached = false;
    }
}
