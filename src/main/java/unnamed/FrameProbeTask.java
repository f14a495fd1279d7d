/*
 * Runs one of three jobs chosen by kind. Kinds 0 and 1 forward a camera capture event to the
 * callback wrapped by a CaptureCallbackAdapter. Every other kind probes a video file named by the
 * "path" argument of a MethodCall. The probe requires exactly one video track with a bounded
 * duration, and it reads and checks all sample timestamps. It then finds the span of frames inside
 * a requested window and posts either a result map or a failure to the activity's UI thread. The
 * fields are shared between the jobs, so their meaning depends on kind.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;

import cn.lililibra.parrot_ai_app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class FrameProbeTask implements Runnable {
    /**
     * 0 means onCaptureStarted and 1 means onReadoutStarted. The probe constructor sets 2, which
     * reaches the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    /**
     * For camera events, minSeconds and maxSeconds are passed through unchanged as the callback's
     * last two arguments. In the probe they are multiplied by 1000 and compared with microsecond
     * sample times, so they act as millisecond bounds.
     */
    public final long minSeconds;
    public final long maxSeconds;
    public final Object extra;

    /**
     * The probe constructor stores the controller, call and result as target, source and extra.
     */
    public FrameProbeTask(RecordingController controller, MethodCall call, long minSeconds, long maxSeconds, ResultWrapper result) {
        this.kind = 2;
        this.target = controller;
        this.source = call;
        this.minSeconds = minSeconds;
        this.maxSeconds = maxSeconds;
        this.extra = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CaptureCallbackAdapter callback = (CaptureCallbackAdapter) target;
                CameraCaptureSession session = (CameraCaptureSession) source;
                CaptureRequest request = (CaptureRequest) extra;
                long maxSeconds = this.maxSeconds;
                try {
                    // Any throwable from the wrapped callback is rethrown unchanged, not wrapped.
                    callback.wrapped.onCaptureStarted(session, request, this.minSeconds, maxSeconds);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
                return;
            }
            case 1: {
                CaptureCallbackAdapter callback = (CaptureCallbackAdapter) target;
                CameraCaptureSession session = (CameraCaptureSession) source;
                CaptureRequest request = (CaptureRequest) extra;
                long maxSeconds = this.maxSeconds;
                try {
                    callback.wrapped.onReadoutStarted(session, request, this.minSeconds, maxSeconds);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
                return;
            }
            default: {
                RecordingController controller = (RecordingController) target;
                MethodCall call = (MethodCall) source;
                ResultWrapper result = (ResultWrapper) extra;
                try {
                    // Any exception in this block, including every failed requirement below, is
                    // reported through FailureRunnable on the UI thread instead of being thrown.
                    File file = controller.resolveFile((String) call.argument("path"));
                    // The extractor must be released on both the success and failure paths; see
                    // the release calls below.
                    MediaExtractor extractor = new MediaExtractor();
                    Map map;
                    try {
                        extractor.setDataSource(file.getPath());
                        // The file must contain exactly one video track
                        ArrayList videoTrackIndices = new ArrayList();
                        // Track indices 0 up to getTrackCount() exclusive are scanned. Tracks
                        // without a mime string are ignored.
                        IntRange range = Ranges.until(0, extractor.getTrackCount());
                        Iterator iterator = range.iterator();
                        IntIterator intIterator = (IntIterator) iterator;
                        while (intIterator.hasNext) {
                            Object index = intIterator.next();
                            String mime = extractor.getTrackFormat(((Number) index).intValue()).getString("mime");
                            if (mime != null && StringHelper.startsWith(mime, "video/", false)) {
                                videoTrackIndices.add(index);
                            }
                        }
                        if (videoTrackIndices.size() != 1) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        MediaFormat format = extractor.getTrackFormat(((Number) SetUtils.first(videoTrackIndices)).intValue());
                        long durationUs = format.getLong("durationUs");
                        // The duration must be from 1 µs to 35,000,000 µs inclusive, which is 35
                        // seconds.
                        if (1L > durationUs || durationUs >= 35000001L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        extractor
                                .selectTrack(((Number) SetUtils.first(videoTrackIndices))
                                        .intValue());
                        // Read all sample timestamps, bounded in count and time
                        ArrayList samplePts = new ArrayList();
                        long start = SystemClock.elapsedRealtime();
                        long elapsed;
                        // A negative sample time ends the loop, as does advance() returning false.
                        // The limit is checked before each add, so at most 5000 timestamps are
                        // stored. A 5001st sample, or 5000 ms of reading, fails the probe.
                        while (extractor.getSampleTime() >= 0) {
                            elapsed = SystemClock.elapsedRealtime() - start;
                            if (samplePts.size() >= 5000 || elapsed >= 5000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            samplePts.add(Long.valueOf(extractor.getSampleTime()));
                            if (!extractor.advance()) {
                                break;
                            }
                        }
                        // After sorting, the strict-increase check below fails only when two
                        // samples have equal timestamps.
                        ListSorter.sort(samplePts);
                        // Timestamps must be strictly increasing and end before the track duration
                        boolean validResult = false;
                        if (!samplePts.isEmpty()) {
                            Iterator sampleIterator = samplePts.iterator();
                            Collection monotonicPairs;
                            if (!sampleIterator.hasNext()) {
                                monotonicPairs = EmptyValueList.INSTANCE;
                            } else {
                                ArrayList pairs = new ArrayList();
                                Object previous = sampleIterator.next();
                                while (sampleIterator.hasNext()) {
                                    Object current = sampleIterator.next();
                                    pairs.add(new MapEntry(previous, current));
                                    previous = current;
                                }
                                monotonicPairs = pairs;
                            }
                            boolean strictlyIncreasing = true;
                            // Consecutive sorted timestamps are compared pairwise. A single sample
                            // yields no pairs and passes.
                            for (Object item : monotonicPairs) {
                                MapEntry pair = (MapEntry) item;
                                long first = ((Number) pair.first).longValue();
                                long second = ((Number) pair.second).longValue();
                                if (second <= first) {
                                    strictlyIncreasing = false;
                                    break;
                                }
                            }
                            // The last timestamp must also be earlier than the track duration.
                            validResult = strictlyIncreasing && ((Number) SetUtils.last(samplePts))
                                    .longValue() < durationUs;
                        }
                        if (!validResult) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Find the first and last frame that lie fully inside the requested window
                        Long firstFrameMs = null;
                        Long lastFrameUntilMs = null;
                        int sampleReadIndex = 0;
                        int sampleCount = samplePts.size();
                        while (sampleReadIndex < sampleCount) {
                            long sampleTime = ((Number) samplePts.get(sampleReadIndex++))
                                    .longValue();
                            // A sample lasts until the next sample, and the last one lasts until
                            // durationUs.
                            long nextTimestamp = ((Number) ((sampleReadIndex >= 0
                                    && sampleReadIndex < samplePts.size())
                                            ? samplePts.get(sampleReadIndex)
                                            : Long.valueOf(durationUs))).longValue();
                            // A sample counts only if it starts at or after minSeconds*1000 and
                            // ends at or before maxSeconds*1000. Timestamps are sorted, so the
                            // matching samples form one contiguous run, and lastFrameUntilMs ends
                            // as that run's final end.
                            if (sampleTime >= this.minSeconds * 1000L
                                    && nextTimestamp <= this.maxSeconds * 1000L) {
                                if (firstFrameMs == null) {
                                    // The start is rounded up to whole milliseconds and the end is
                                    // rounded down, so the reported span stays inside the frames.
                                    // For example, 33,367 µs becomes 34 ms and 1,001,999 µs
                                    // becomes 1001 ms.
                                    firstFrameMs = (sampleTime + 999L) / 1000L;
                                }
                                lastFrameUntilMs = nextTimestamp / 1000L;
                            }
                        }
                        // The span must be at least 100 ms. Samples at 0, 40,000 and 80,000 µs
                        // with a duration of 120,000 µs pass when the maximum is 120, giving 0 to
                        // 120. With a maximum of 100, the span is 0 to 80 and fails.
                        if (firstFrameMs == null || lastFrameUntilMs == null
                                || lastFrameUntilMs - firstFrameMs < 100L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        map = MapFactory.mapOf(
                                new MapEntry("firstFrameMs", firstFrameMs),
                                new MapEntry("lastFrameUntilMs", lastFrameUntilMs));
                    } catch (Throwable throwable) {
                        // The extractor is released before rethrowing, and the outer catch turns
                        // Exceptions into a FailureRunnable.
                        extractor.release();
                        throw throwable;
                    }
                    // Release happens before the result is posted, so the UI thread never sees a
                    // held extractor.
                    extractor.release();
                    ((MainActivity) controller.activity)
                            .runOnUiThread(
                                    new ResultRunnable(
                                            result,
                                            map,
                                            2));
                    return;
                } catch (Exception e) {
                    ((MainActivity) controller.activity).runOnUiThread(new FailureRunnable(result, 5));
                }
                return;
            }
        }
    }

    /**
     * The camera-event constructor stores the kind supplied by the caller. It keeps the adapter,
     * session and request as target, source and extra.
     */
    public FrameProbeTask(
            CaptureCallbackAdapter callback,
            CameraCaptureSession session,
            CaptureRequest request,
            long minSeconds,
            long maxSeconds,
            int kind) {
        this.kind = kind;
        this.target = callback;
        this.source = session;
        this.extra = request;
        this.minSeconds = minSeconds;
        this.maxSeconds = maxSeconds;
    }

    /**
     * Throws any throwable without wrapping by casting it to the unchecked type parameter. The
     * declared return type lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
