/*
 * In-memory queue of formats and samples that readData drains in order, while skipData drops stale
 * samples; once the queue is empty, an ended source reports end of stream.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/** A stream of formats and samples (SampleBuffer) read in order; ended adds the end of stream. */
public final class SampleSource {
    public final ArrayDeque<Object> items;
    public final boolean ended;

    public SampleSource(boolean ended, Object... items) {
        this.ended = ended;
        this.items = new ArrayDeque<>(Arrays.asList(items));
    }

    /** Drops the samples before positionUs and returns how many it dropped. */
    public int skipData(long positionUs) {
        int skipped = 0;
        // Stops at the first format, or at the first sample at or after positionUs. With samples
        // at 0, 10 and 20 and positionUs 15, two samples are dropped.
        while (items.peek() instanceof SampleBuffer && ((SampleBuffer) items.peek()).timeUs < positionUs) {
            items.poll();
            skipped++;
        }
        return skipped;
    }

    /**
     * Reads the next format into holder (-5) or the next sample or the end of stream into buffer
     * (-4); -3 when nothing is there yet. Flag 1 peeks: the item stays to be read again.
     */
    public int readData(FormatHolder holder, SampleBuffer buffer, int flags) {
        // Peeking leaves the queue unchanged, so the next read returns the same item.
        Object next = (flags & 1) != 0 ? items.peek() : items.poll();
        if (next instanceof androidx.media3.common.Format) {
            holder.value = (androidx.media3.common.Format) next;
            return -5;
        }
        if (next == null && !ended) {
            return -3;
        }
        // An empty ended queue makes a new end-of-stream sample, with time Long.MIN_VALUE, on
        // every call.
        SampleBuffer sample = next == null ? new SampleBuffer(Long.MIN_VALUE, 4) : (SampleBuffer) next;
        buffer.timeUs = sample.timeUs;
        buffer.flags = sample.flags;
        return -4;
    }
}
