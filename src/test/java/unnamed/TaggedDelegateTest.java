/*
 * Covers TaggedDelegate's uses, each picked by the object it is built with. These are a view
 * filter over listed classes, an image callback that keeps only settled frames, an SEI caption
 * reader feeding a track output, and a frame sink for a video source.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/** TaggedDelegate's roles beside the method channels. */
@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    @Test
    public void matchesViewsOfTheListedClasses() {
        // A TextView matches the listed class, while a plain View does not.
        TaggedDelegate filter = new TaggedDelegate(0, new Class[] {TextView.class});
        assertTrue(filter.matches(new TextView(RuntimeEnvironment.getApplication())));
        assertFalse(filter.matches(new View(RuntimeEnvironment.getApplication())));
    }

    /**
     * Test image whose metadata reports a chosen autofocus state, with exposure and white balance
     * already converged, and which records whether it was closed.
     */
    static class Image implements CapturedImage {
        final FocusFrameInfo info;
        boolean closed;

        Image(AfState af) {
            info = new FocusFrameInfo(af, AeState.CONVERGED, AwbState.CONVERGED);
        }

        public CaptureMetadata metadata() { return new Camera2CaptureMetadata(info); }
        public void close() { closed = true; }
    }

    @Test
    public void onImageAvailableQueuesOnlySettledFramesAtMostThree() {
        CaptureSession session = new CaptureSession();
        session.frameQueue.target = new CaptureTarget();
        TaggedDelegate callback = new TaggedDelegate(0, session);
        List<Image> images = new ArrayList<>();
        for (AfState af : new AfState[] {AfState.LOCKED_FOCUSED, AfState.PASSIVE_FOCUSED, AfState.SCANNING, AfState.LOCKED_FOCUSED, AfState.LOCKED_FOCUSED}) {
            Image image = new Image(af);
            images.add(image);
            callback.onImageAvailable(() -> image);
        }
        // The scanning frame is closed at once as unsettled; of the four settled frames, the
        // oldest is closed when the fourth would push the queue past three.
        assertTrue(images.get(2).closed);
        assertTrue(images.get(0).closed);
        assertFalse(images.get(1).closed);
        // The queue holds the settled frames newest first.
        assertEquals(List.of(images.get(4), images.get(3), images.get(1)), new ArrayList<>(session.frameQueue.frames));
        // An image source that throws when the image is acquired must not make onImageAvailable
        // throw.
        callback.onImageAvailable(() -> { throw new IllegalStateException("closed"); });
    }

    @Test
    public void onEventHandsCaptionsToEachOutput() {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        List<Long> times = new ArrayList<>();
        TrackOutput output = new TrackOutput() {
            public void format(androidx.media3.common.Format format) {}
            public void sampleData(int length, FrameEvent data) {
                for (int i = 0; i < length; i++) got.write(data.readUnsignedByte());
            }
            public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) { times.add(timeUs); }
        };
        // An SEI message of type 4 (ATSC "GA94" user data, cc_count 1), then the trailing bits.
        byte[] sei = {4, 14, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, (byte) 0xFC, (byte) 0x94, 0x20, (byte) 0xFF, (byte) 0x80};
        // Only the cc bytes of the single caption triple, FC 94 20, reach sampleData, and the
        // sample is stamped with the event time 1234.
        new TaggedDelegate(0, new TrackingSource(output)).onEvent(1234L, new FrameEvent(sei));
        assertArrayEquals(new byte[] {(byte) 0xFC, (byte) 0x94, 0x20}, got.toByteArray());
        assertEquals(List.of(1234L), times);
    }

    @Test
    public void onFrameGoesToTheSource() {
        List<VideoFrame> got = new ArrayList<>();
        // The frame reaches the source's consumer unchanged.
        VideoFrame frame = new VideoFrame(null, 90, 5L);
        new TaggedDelegate(0, new VideoSource(got::add)).onFrame(frame);
        assertEquals(List.of(frame), got);
    }
}
