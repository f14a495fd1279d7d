/*
 * Drives BaseRenderer through a minimal TestRenderer subclass that records position resets and
 * stream starts. The tests cover replacing streams and reading from a scripted SampleSource, and
 * working out the stream start from a timeline with ad state. They also cover building renderer
 * exceptions, progress durations and support flags. Reads return small negative codes that the
 * assertions pin down: a format read fills formatHolder, while a buffer read sets the buffer time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BaseRendererTest {
    /** A renderer as a player's caller supplies one: it records the calls it gets. */
    static final class TestRenderer extends BaseRenderer {
        final List<String> calls = new ArrayList<>();
        /**
         * Value that supportsFormat returns; below zero it makes supportsFormat throw instead.
         */
        int support = 0x83;
        boolean ready;

        TestRenderer() { super(1); }
        @Override public int supportsFormat(Format format) throws ExoPlaybackException {
            if (support < 0) throw ExoPlaybackException.createForRenderer(null, "t", 0, format, 0, null, false, 0);
            return support;
        }
        @Override public String getName() { return "test"; }
        @Override public boolean isSourceReady() { return ready; }
        @Override public boolean isEnded() { return false; }
        @Override public void render(long positionUs, long elapsedRealtimeUs) {}
        @Override public void onPositionReset(long positionUs, boolean joining, boolean reset) { calls.add("reset " + positionUs + " " + reset); }
        @Override public void onStreamStarted(Format[] formats, long start, long offset, MediaPeriodKey key) { calls.add("stream " + start + " " + offset); }
    }

    /**
     * Long.MAX_VALUE as subsampleOffsetUs marks a format with no offset, which reads pass through
     * unchanged.
     */
    private static Format format(long subsampleOffsetUs) {
        FormatBuilder builder = new FormatBuilder();
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return new Format(builder);
    }

    private static TimelinePeriod period(Object uid, long positionUs, AdPlaybackState ads) {
        TimelinePeriod period = new TimelinePeriod();
        period.uid = uid;
        period.positionUs = positionUs;
        period.adState = ads;
        return period;
    }

    @Test
    public void streamsPositionsAndReads() {
        TestRenderer r = new TestRenderer();
        Format plain = format(Long.MAX_VALUE);
        Format shifted = format(500);
        // Scripted reads in order: two buffers, the plain and shifted formats, then one last
        // buffer, after which the source has nothing left.
        SampleSource source = new SampleSource(false, new SampleBuffer(100, 0), new SampleBuffer(300, 0), plain, shifted, new SampleBuffer(200, 0));
        // Stream start 0, offset 1000 and no period key, which leaves the same start value seen
        // later for an unknown period.
        r.replaceStream(new Format[] {plain}, source, 0, 1000, null);
        assertEquals(-9223372036854775807L, r.streamStartPositionUs);
        r.enable(1250, false, false);
        r.enable(1250, false, false);
        r.enable(1250, false, true);
        // The first enable starts the stream and reports reset true even with false passed; later
        // enables report their third argument.
        assertEquals(List.of("stream 0 1000", "reset 1250 true", "reset 1250 false", "reset 1250 true"), r.calls);

        SampleBuffer buffer = new SampleBuffer(0, 0);
        // The read with flag 1 yields a buffer at 1300 but leaves readingPositionUs at 1250; only
        // the next plain read moves it to 1300.
        assertEquals(-4, r.readSource(r.formatHolder, buffer, 1));
        assertEquals(1300, buffer.timeUs);
        assertEquals(1250, r.readingPositionUs);
        assertEquals(-4, r.readSource(r.formatHolder, buffer, 0));
        assertEquals(1300, r.readingPositionUs);
        assertEquals(-5, r.readSource(r.formatHolder, buffer, 0));
        // A format without an offset is handed on as the same object.
        assertSame(plain, r.formatHolder.value);
        assertEquals(-5, r.readSource(r.formatHolder, buffer, 0));
        assertNotSame(shifted, r.formatHolder.value);
        // A finite subsampleOffsetUs is copied into a new Format with the stream offset added: 500
        // + 1000 = 1500.
        assertEquals(1500, r.formatHolder.value.subsampleOffsetUs);
        assertEquals(-4, r.readSource(r.formatHolder, buffer, 0));
        // With the scripted reads used up, this non-final source reads -3 and does not count as
        // read to end.
        assertEquals(-3, r.readSource(r.formatHolder, buffer, 0));
        assertFalse(r.hasReadStreamToEnd());

        // The end of a stream that is not final reads as -3; a final one as -4.
        r.replaceStream(new Format[] {plain}, new SampleSource(true), 0, 1000, null);
        assertEquals(-3, r.readSource(r.formatHolder, buffer, 0));
        assertTrue(r.hasReadStreamToEnd());
        // Replacing the stream at 7000 moves readingPositionUs to the new start.
        r.replaceStream(new Format[] {plain}, new SampleSource(true), 7000, 1000, null);
        assertEquals(7000, r.readingPositionUs);
        r.streamIsFinal = true;
        assertEquals(-4, r.readSource(r.formatHolder, buffer, 0));
        // Once streamIsFinal is set, replaceStream throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> r.replaceStream(new Format[0], source, 0, 0, null));
    }

    @Test
    public void streamStartPositionOverTimeline() {
        TestRenderer r = new TestRenderer();
        // Two ad groups, with times 10 and 20 and then 30, shared by both periods.
        AdPlaybackState ads = new AdPlaybackState(new AdGroup(10, 20), new AdGroup(30));
        r.timeline = new MediaTimeline(period("a", 5000, ads), period("b", 9000, ads));
        r.mediaPeriodInfo = new MediaPeriodKey("b", -1, -1, -1);
        r.updateStreamStartPositionUs();
        // A key with no ad indices gives the period's own position.
        assertEquals(9000, r.streamStartPositionUs);
        r.mediaPeriodInfo = new MediaPeriodKey("a", 0, 1, -1);
        r.updateStreamStartPositionUs();
        // Group 0, ad 1 picks the second time of the first group, 20.
        assertEquals(20, r.streamStartPositionUs);
        r.mediaPeriodInfo = new MediaPeriodKey("a", -1, -1, 1);
        r.updateStreamStartPositionUs();
        // A key with only its last index set gives 0.
        assertEquals(0, r.streamStartPositionUs);
        r.mediaPeriodInfo = new MediaPeriodKey("c", -1, -1, -1);
        r.updateStreamStartPositionUs();
        // A uid absent from the timeline leaves the same start value as a stream with no key.
        assertEquals(-9223372036854775807L, r.streamStartPositionUs);
    }

    @Test
    public void supportLevelsProgressAndFlags() {
        TestRenderer r = new TestRenderer();
        Format f = format(Long.MAX_VALUE);
        ExoPlaybackException e = r.createRendererException(new Exception(), f, true, 4001);
        // Only the low bits of supportsFormat are kept: 0x83 gives 3.
        assertEquals(3, e.rendererFormatSupport);
        assertEquals("test", e.rendererName);
        // Without a format, or when supportsFormat throws, support reads 4, and the throw does not
        // mark the renderer errored.
        assertEquals(4, r.createRendererException(new Exception(), null, true, 4001).rendererFormatSupport);
        r.support = -1;
        assertEquals(4, r.createRendererException(new Exception(), f, true, 4001).rendererFormatSupport);
        assertFalse(r.rendererErrored);

        // The duration is 10000 us whether the renderer is unstarted or started but not ready, and
        // 1000000 us once the source is ready.
        assertEquals(10000L, r.getDurationToProgressUs(0, 0));
        r.state = 1;
        assertEquals(10000L, r.getDurationToProgressUs(0, 0));
        r.ready = true;
        assertEquals(1000000L, r.getDurationToProgressUs(0, 0));

        // combineFlags sets 0x80 on top of the given 4: 4 | 128 = 132.
        assertEquals(132, BaseRenderer.combineFlags(4, 0, 0, 0));
        // A low value of 4 passes on its own, while 3 passes only when the second argument is
        // true.
        assertTrue(BaseRenderer.isFormatSupported(0x84, false));
        assertFalse(BaseRenderer.isFormatSupported(0x83, false));
        assertTrue(BaseRenderer.isFormatSupported(0x83, true));
    }
}
