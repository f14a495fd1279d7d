/*
 * Immutable pair of a frame's byte size and sample rate, fixed at construction with no range
 * checks.
 */
package unnamed;

/** The header values of a constant-bitrate audio frame. */
public final class FrameInfo {
    public final int frameSize;
    public final int sampleRate;

    public FrameInfo(int frameSize, int sampleRate) {
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
    }
}
