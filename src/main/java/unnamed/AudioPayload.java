/*
 * A fixed description of one audio frame; for example, 480 samples at 48000 Hz last 10 ms.
 */
package unnamed;

/** One audio frame: its size in bytes, its length in samples and its sample rate. */
public final class AudioPayload {
    public final int size;
    public final int durationSamples;
    public final int sampleRate;

    public AudioPayload(int size, int durationSamples, int sampleRate) {
        this.size = size;
        this.durationSamples = durationSamples;
        this.sampleRate = sampleRate;
    }
}
