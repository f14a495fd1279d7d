/*
 * Copies a clip's audio and video samples into a new mp4 on a background thread and reports the
 * result on the main looper. The volatile cancel flag stops the copy loop, makes export delete the
 * output, and keeps the listeners from being told.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports a media item's clipping to an mp4 without re-encoding: the audio and video samples from
 * the sync sample at or before the clip's start up to its end are copied, on their own thread;
 * the listeners are told of the completion or the error on the main looper. A cancelled export
 * tells no one and leaves no output.
 */
public final class Transformer {
    private final List<TrimListener> listeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    Transformer(TransformerBuilder builder) {
        // Copied, so listeners added to the builder after build do not reach this transformer.
        listeners = new ArrayList<>(builder.listeners);
    }

    public void start(TrimSettings settings, String outputPath) {
        new Thread(() -> {
            Exception failure = null;
            try {
                export(settings.item, outputPath);
            } catch (Exception e) {
                failure = e;
            }
            // Copied into a variable that is assigned once, because the posted lambda can capture
            // only effectively final locals and failure is assigned twice.
            Exception error = failure;
            handler.post(() -> {
                // Checked on the main looper when the callback runs, so a cancel made after the
                // export ended but before this runs still suppresses both callbacks.
                if (cancelled) return;
                for (TrimListener listener : listeners) {
                    if (error == null) listener.onCompleted();
                    else listener.onError(error);
                }
            });
        }, "Transformer").start();
    }

    public void cancel() {
        cancelled = true;
    }

    private void export(MediaItemSource item, String outputPath) throws IOException {
        ClipConfig clip = item.clipping.config;
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(item.clip.uri.getPath());
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] outputTracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < outputTracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Tracks that are neither audio nor video stay -1 and are never selected, so they
                // add nothing to the output.
                outputTracks[i] = -1;
                if (MimeTypeHelper.isVideo(mime) || MimeTypeHelper.isAudio(mime)) {
                    outputTracks[i] = muxer.addTrack(format);
                    extractor.selectTrack(i);
                }
            }
            muxer.start();
            extractor.seekTo(clip.startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // baseUs is the time of the sync sample the seek landed on, and output times are
            // shifted by it so the file starts at zero. With startUs 5000000 and the previous sync
            // at 4000000, a sample at 4500000 is written at 500000.
            long baseUs = extractor.getSampleTime();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            while (!cancelled && (size = extractor.readSampleData(buffer, 0)) >= 0) {
                long timeUs = extractor.getSampleTime();
                int track = outputTracks[extractor.getSampleTrackIndex()];
                // Skips unmapped tracks, samples before baseUs, and samples at or after endUs; an
                // endUs of Long.MIN_VALUE means the clip has no end.
                if (track >= 0 && timeUs >= baseUs && (clip.endUs == Long.MIN_VALUE || timeUs < clip.endUs)) {
                    boolean sync = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
                    info.set(0, size, timeUs - baseUs, sync ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                    muxer.writeSampleData(track, buffer, info);
                }
                if (!extractor.advance()) break;
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) muxer.release();
            if (cancelled) new File(outputPath).delete();
        }
    }
}
