/*
 * Shared helpers for media code: clamping an int, choosing a looper for a new Handler, and
 * inflating zlib data from one byte-array wrapper into another.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Small helpers of the media code. */
public final class Media3Util {
    public static final String TAG = "Util";

    public static int constrainValue(int value, int min, int max) {
        // Clamps value into the range min to max; e.g. 12 with 0 and 10 gives 10, and if min
        // exceeds max then min wins.
        return Math.max(min, Math.min(value, max));
    }

    /** A handler on this thread's looper, or on the main looper when this thread has none. */
    public static Handler createHandlerForCurrentOrMainLooper(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        // Falls back to the main looper on a thread that has no looper, such as a plain worker
        // thread.
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** Inflates the input's remaining bytes into output (from its start, limit = inflated size). */
    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        int left = input.bytesLeft();
        if (left <= 0) return false;
        // Reuses output's array when it is at least as long as the remaining input, otherwise
        // starts with one twice the input length.
        byte[] out = output.data.length < left ? new byte[2 * left] : output.data;
        inflater.setInput(input.data, input.position, left);
        try {
            int size = 0;
            while (true) {
                // Inflates into the unused tail of out and adds the count of bytes written to
                // size.
                size += inflater.inflate(out, size, out.length - size);
                if (inflater.finished()) {
                    output.reset(size, out);
                    return true;
                }
                // Returns false when the stream needs a preset dictionary or the input ends before
                // the compressed stream does.
                if (inflater.needsDictionary() || inflater.needsInput()) return false;
                // A full buffer doubles and the loop continues; e.g. 100 bytes of input start a
                // 200-byte buffer, which grows to 400 if needed.
                if (size == out.length) out = java.util.Arrays.copyOf(out, out.length * 2);
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            // Resetting in finally leaves the Inflater ready for the next call whatever the
            // outcome.
            inflater.reset();
        }
    }
}
