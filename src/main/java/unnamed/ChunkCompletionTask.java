/*
 * Reports how playback of one audio chunk ended by answering the chunk's pending result once, with
 * either success or an error.
 */
package unnamed;

import android.media.AudioTrack;

/** Answers a play call on the main thread: null once played, else "interrupted". */
public final class ChunkCompletionTask implements Runnable {
    public final PendingAudioChunk chunk;
    public final VoiceAudioManager manager;
    public final AudioTrack track;
    public final boolean completed;

    public ChunkCompletionTask(PendingAudioChunk chunk, VoiceAudioManager manager, AudioTrack track, boolean completed) {
        this.chunk = chunk;
        this.manager = manager;
        this.track = track;
        this.completed = completed;
    }

    @Override
    public void run() {
        if (completed) {
            chunk.result.success(null);
        } else {
            // The error code is "interrupted", with the fixed message and no details; the manager
            // and track are not used here.
            chunk.result.error("interrupted", "\u6717\u8bfb\u5df2\u505c\u6b62", null);
        }
    }
}
