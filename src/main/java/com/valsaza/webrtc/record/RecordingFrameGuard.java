/*
 * Copies one image plane between direct ByteBuffers, row by row when the source and target strides
 * differ, after checking that both buffers can hold it. A failed check throws with a description
 * of the buffer. log sends prefixed messages to a shared, replaceable diagnostics sink that
 * discards them by default. FrameRateGate separately throttles frame timestamps.
 */
package com.valsaza.webrtc.record;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public final class RecordingFrameGuard {
  /**
   * Volatile so a sink set by setDiagnostics is seen by every thread calling log.
   */
  private static volatile Consumer<String> diagnostics = RecordingFrameGuard::ignore;

  public static final class FrameRateGate {
    /**
     * Starts at the lowest long so the first timestamp is always accepted.
     */
    private long next = Long.MIN_VALUE;

    public boolean accept(long timestamp) {
      synchronized (this) {
        // After accepting 0, next is 66666666; 50000000 is then refused and 66666666 accepted.
        if (timestamp < next) {
          return false;
        }
        // 66666666 ns between accepted frames, about 15 frames per second
        next = timestamp + 66666666L;
        return true;
      }
    }
  }

  private static void ignore(String ignored) {}

  public static void setDiagnostics(Consumer<String> diagnostics) {
    RecordingFrameGuard.diagnostics = diagnostics;
  }

  public static void log(String message) {
    diagnostics.accept("watch.recording.frame " + message);
  }

  public static void copy(
      ByteBuffer source,
      int sourceStride,
      ByteBuffer target,
      int targetStride,
      int width,
      int height) {
    validate(source, sourceStride, width, height);
    validate(target, targetStride, width, height);
    // The duplicates move their own position and limit, leaving the callers' buffers unchanged
    // while sharing their bytes.
    ByteBuffer input = source.duplicate();
    ByteBuffer output = target.duplicate();
    int sourceBase = source.position();
    int targetBase = target.position();
    if (sourceStride == width && targetStride == width) {
      input.limit(sourceBase + width * height);
      output.put(input);
    } else {
      for (int row = 0; row < height; row++) {
        // clear lifts the limit first; otherwise setting a position past the previous row's limit
        // would throw.
        input.clear();
        input.position(sourceBase + row * sourceStride);
        input.limit(input.position() + width);
        output.position(targetBase + row * targetStride);
        output.put(input);
      }
    }
  }

  public static void validate(ByteBuffer buffer, int stride, int width, int height) {
    // The last row needs only width bytes, not a full stride: width 4, stride 6 and height 3 need
    // 2*6+4 = 16. Long arithmetic avoids int overflow.
    long bytes = (long) (height - 1) * stride + width;
    if (buffer == null
        || !buffer.isDirect()
        || width <= 0
        || height <= 0
        || stride < width
        || bytes <= 0L
        || bytes > buffer.remaining()) {
      throw new IllegalArgumentException(
          "invalid plane width=" + width
              + " height=" + height
              + " needed=" + bytes
              + " " + describe("plane", buffer, stride));
    }
  }

  public static String describe(String label, ByteBuffer buffer, int stride) {
    StringBuilder builder = new StringBuilder();
    builder.append(label).append(" stride=").append(stride);
    if (buffer == null) {
      builder.append(" null");
      return builder.toString();
    }
    builder
        .append(" position=").append(buffer.position())
        .append(" limit=").append(buffer.limit())
        .append(" capacity=").append(buffer.capacity())
        .append(" remaining=").append(buffer.remaining())
        .append(" direct=").append(buffer.isDirect());
    return builder.toString();
  }
}
