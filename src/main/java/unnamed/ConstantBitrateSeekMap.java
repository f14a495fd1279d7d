/*
 * Maps time to byte position for a stream of equal-size frames. The frame count comes from the
 * data span divided by frame size, and the time of each frame from samplesPerFrame and the sample
 * rate.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements SeekMap {
  public final FrameInfo frameInfo;

  public final int samplesPerFrame;

  public final long dataStartPosition;
  public final long frameCount;
  public final long durationUs;

  public ConstantBitrateSeekMap(
      FrameInfo frameInfo, int samplesPerFrame, long dataStartPosition, long dataEndPosition) {
    this.frameInfo = frameInfo;
    this.samplesPerFrame = samplesPerFrame;
    this.dataStartPosition = dataStartPosition;
    long dataSize = dataEndPosition - dataStartPosition;
    // Integer division drops a trailing partial frame.
    this.frameCount = dataSize / frameInfo.frameSize;
    this.durationUs = framesToTimeUs(frameCount);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // This finds the frame at or before timeUs. For example, at 44100 Hz with 1152 samples per
    // frame and 1 s: 44100000000 / 1152000000 = 38. Frame 38 starts at 992653 µs, so frame 39
    // (1018775 µs) becomes the second point.
    long targetFrame = (timeUs * frameInfo.sampleRate) / (samplesPerFrame * 1_000_000L);
    targetFrame = MediaUtil.constrainValue(targetFrame, 0, frameCount - 1);
    int frameSize = frameInfo.frameSize;
    long frameOffset = dataStartPosition;
    long firstSeekTimeUs = framesToTimeUs(targetFrame);
    long firstSeekPosition = frameOffset + (targetFrame * frameSize);
    SeekPoint first = new SeekPoint(firstSeekTimeUs, firstSeekPosition);
    // A single point is returned when the frame starts exactly at timeUs or is the last frame.
    if (firstSeekTimeUs < timeUs && targetFrame != frameCount - 1) {
      long secondFrame = targetFrame + 1;
      long secondSeekTimeUs = framesToTimeUs(secondFrame);
      long secondSeekPosition = frameOffset + (secondFrame * frameSize);
      SeekPoint second = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekPoints(first, second);
    } else {
      return new SeekPoints(first, first);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Rounds down: frames × samplesPerFrame × 1,000,000 / sampleRate.
   */
  public long framesToTimeUs(long frameCount) {
    return MediaUtil.scaleLargeValue(
        frameCount * samplesPerFrame, 1_000_000L, frameInfo.sampleRate, RoundingMode.DOWN);
  }
}
