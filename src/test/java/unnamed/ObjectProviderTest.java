/*
 * Exercises ObjectProvider in each role its constructors pick: an ImageView attribute and tint
 * helper, a map builder, an RTSP request sender, a FlutterView content-sensitivity lookup, a
 * cursor over a SparseArray, a one-character splitter, an HTTP status line, a transport-stream PCR
 * seeker, a command dispatcher and a signature check. Each test builds one role and checks it
 * through its results, shared objects and public fields such as index, holder and extra.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import androidx.media3.common.ParserException;
import cn.lililibra.parrot_ai_app.R;
import com.google.android.gms.common.Feature;
import java.io.ByteArrayOutputStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ObjectProviderTest {
    /**
     * Equals Long.MIN_VALUE + 1, which the seeker reports as the time of results that carry only
     * an offset.
     */
    static final long UNSET = -9223372036854775807L;

    @Test
    public void imageViewHelperReadsAttributesAndTints() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ObjectProvider helper = new ObjectProvider(view);
        // The attributes set the drawable, the image tint list and the tint mode on the view.
        helper.initAttributes(Robolectric.buildAttributeSet()
            .addAttribute(R.attr.srcCompat, "@drawable/ic_notification")
            .addAttribute(R.attr.tint, "#ff00ff00").addAttribute(R.attr.tintMode, "src_atop").build(), 0);
        assertNotNull(view.getDrawable());
        assertEquals(Color.GREEN, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_ATOP, view.getImageTintMode());

        TintInfoData tint = new TintInfoData();
        tint.tintList = ColorStateList.valueOf(Color.RED);
        helper.extra = tint;
        helper.applyTint();
        // With a tint list but no mode set on the tint info, applyTint puts a red SRC_IN filter on
        // the drawable.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), view.getDrawable().getColorFilter());
    }

    @Test
    public void flatMapBuilderGrowsRefusesNullsAndReportsDuplicates() {
        ObjectProvider builder = new ObjectProvider(1).put("a", 1).put("b", 2);
        try {
            builder.put("c", null);
            fail();
        } catch (NullPointerException expected) {
        }
        // The rejected null entry is not counted, so index stays at 2.
        assertEquals(2, builder.index);
        builder.putAll(Arrays.asList(new SimpleEntry<>("c", 3), new SimpleEntry<>("a", 4)));
        try {
            builder.build(true); // recorded while building
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // buildLazy accepts the duplicate: the keys keep first-insertion order a, b, c, and a
        // takes the later value 4.
        Map<Object, Object> lazy = builder.buildLazy();
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(lazy.keySet().toArray()));
        assertEquals(4, lazy.get("a"));
        try {
            builder.build(true); // recorded before
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("same key: a="));
        }

        ObjectProvider features = new ObjectProvider(17, (byte) 0);
        for (int i = 0; i < 5; i++) {
            features.putFeature("f" + i, new Feature("f" + i, i));
        }
        // Five distinct features build without a duplicate, so the map has five entries.
        assertEquals(5, features.build(true).size());
    }

    @Test
    public void rtspRequestsAreNumberedSentOnceAndRetriedWithAuthorization() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RtspSession session = new RtspSession("UA", new RtspMessageChannel(out));
        session.authInfo = new RtspAuthInfo(RtspAuthInfo.BASIC, null, null, null);
        session.userInfo = "u:p";
        ObjectProvider client = new ObjectProvider(session);
        Uri uri = Uri.parse("rtsp://host/x");
        // Method code 2 produces DESCRIBE, as the written text shows.
        RtspRequestData request = client.createRequest(2, null, Collections.singletonMap("Accept", "application/sdp"), uri);
        client.sendRequest(request);
        assertSame(request, session.pendingRequests.get(0));
        // The first request gets CSeq 0. The fixed headers come before the caller's Accept header,
        // Authorization is built from userInfo in Basic form, and a blank line ends the message.
        assertEquals("DESCRIBE rtsp://host/x RTSP/1.0\r\nCSeq: 0\r\nUser-Agent: UA\r\n"
            + "Authorization: Basic dTpw\r\nAccept: application/sdp\r\n\r\n", out.toString());
        try {
            client.sendRequest(request);
            fail();
        } catch (IllegalStateException expected) {
        }

        session.sessionId = "S1";
        session.authInfo = new RtspAuthInfo(7, "r", "n", null);
        // The retry carries the session id in a Session header. With this authInfo no
        // Authorization header is added, and session.error ends up with a ParserException cause.
        client.retryWithAuthorization();
        // holder keeps the retried request, which is queued second in pendingRequests.
        RtspRequestData retried = (RtspRequestData) client.holder;
        assertSame(retried, session.pendingRequests.get(1));
        assertEquals(Arrays.asList("CSeq", "User-Agent", "Session", "Accept"),
            Arrays.asList(retried.message.headers.entries.keySet().toArray()));
        assertEquals("S1", retried.message.value("Session"));
        assertTrue(session.error.getCause() instanceof ParserException);
    }

    @Test
    public void contentSensitivityOfFlutterView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View flutterView = new View(activity);
        flutterView.setId(7);
        activity.setContentView(flutterView);
        ObjectProvider found = new ObjectProvider(7, activity, new SensitivityListener());
        found.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
        // With a view of id 7 in the activity, setting and reading the sensitivity both reach that
        // view.
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, found.getContentSensitivity());

        ObjectProvider missing = new ObjectProvider(8, activity, new SensitivityListener());
        assertEquals(View.CONTENT_SENSITIVITY_AUTO, missing.getContentSensitivity());
        // No view has id 8, so the lookup reports AUTO and logs the message exactly as it is
        // built, with no space before not.
        assertEquals("FlutterView with ID 8not found", ShadowLog.getLogsForTag("Diagnostics").get(0).msg);
    }

    @Test
    public void findValueAtMovesTheCursor() {
        ObjectProvider lookup = new ObjectProvider(new SpanSource());
        SparseArray<Object> values = (SparseArray<Object>) lookup.holder;
        values.put(0, "zero");
        values.put(1000, "second");
        values.put(5000, "fifth");
        // 3000 falls between keys 1000 and 5000, so the lookup gives the value at 1000 and leaves
        // the cursor on index 1.
        assertEquals("second", lookup.findValueAt(3000));
        assertEquals(1, lookup.index);
        // The cursor also moves back (500 gives key 0) and past the last key (9000 gives key
        // 5000).
        assertEquals("zero", lookup.findValueAt(500));
        assertEquals("fifth", lookup.findValueAt(9000));
    }

    @Test
    public void splitToListOnOneCharacter() {
        // Empty strings between and after commas are kept, and the returned list is unmodifiable.
        List<String> parts = ObjectProvider.of(',').splitToList("a,b,,c,");
        assertEquals(Arrays.asList("a", "b", "", "c", ""), parts);
        try {
            parts.add("d");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void httpStatusLine() {
        assertEquals("HTTP/1.0 200 OK", new ObjectProvider(HttpProtocol.HTTP_1_0, 200, "OK").toString());
        assertEquals("HTTP/1.1 404 Not Found", new ObjectProvider(HttpProtocol.HTTP_1_1, 404, "Not Found").toString());
    }

    /**
     * Builds 188-byte transport stream packets that start with sync byte 71 on PID 256. Each
     * packet has only an adaptation field, with the PCR flag set and the given 90 kHz value packed
     * as the 33-bit PCR base.
     */
    static byte[] pcrPackets(long... pcr90k) {
        byte[] data = new byte[1 + 188 * pcr90k.length]; // one stray byte before the first sync byte
        for (int i = 0; i < pcr90k.length; i++) {
            int p = 1 + 188 * i;
            long b = pcr90k[i];
            byte[] head = {71, 1, 0, 0x20, (byte) 183, 0x10,
                (byte) (b >> 25), (byte) (b >> 17), (byte) (b >> 9), (byte) (b >> 1), (byte) (b << 7)};
            System.arraycopy(head, 0, data, p, head.length);
        }
        return data;
    }

    static void assertResult(SeekResult result, int type, long timeUs, long offset) {
        assertEquals(type, result.type);
        assertEquals(timeUs, result.timeUs);
        assertEquals(offset, result.offset);
    }

    @Test
    public void pcrSeekerFindsThePacketAroundATime() {
        ObjectProvider seeker = new ObjectProvider(256, new TimestampCorrector(1000000));
        InputSource input = new InputSource(pcrPackets(0, 90000, 180000)); // 1 s, 2 s, 3 s
        // Before the first packet the result is type -1 with the first time, 1 s, and offset 0.
        assertResult(seeker.findSeekPosition(input, 500000), -1, 1000000, 0);
        // Between 2 s and 3 s the result is type 0 at offset 189, the second packet, which starts
        // at 1 + 188.
        assertResult(seeker.findSeekPosition(input, 2050000), 0, UNSET, 189);
        assertResult(seeker.findSeekPosition(input, 2500000), 0, UNSET, 189);
        // Past the last packet the result is type -2 with the last time, 3 s, and offset 565 = 1 +
        // 3 * 188, the end of the data.
        assertResult(seeker.findSeekPosition(input, 5000000), -2, 3000000, 565);
        // PID 257 appears in no packet, so there is no result.
        assertSame(SeekResult.NO_RESULT, new ObjectProvider(257, new TimestampCorrector(0)).findSeekPosition(input, 0));
        seeker.writeDefault();
        assertEquals(0, ((FrameEvent) seeker.extra).limit);
    }

    @Test
    public void dispatchHandsOnTheNextPosition() {
        CommandHandler handler = new CommandHandler();
        LoadTask task = new LoadTask();
        task.handler = handler;
        Command command = new Command();
        // dispatch returns null, queues the command on the task's handler and advances the
        // command's position from 41 to 42.
        assertNull(new ObjectProvider(41, 15, task, command).dispatch());
        assertSame(command, handler.pending.peek());
        assertEquals(42, command.position);
    }

    @Test
    public void verifySignatureRecordsAMismatchedKey() {
        String cert = "MIIBbTCCAROgAwIBAgIUKyKO8PrB+UWGmsYI65JvboePddUwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYTAeFw0yNjEy"
            + "MTUxNjUwNDdaFw0zNjEyMTIxNjUwNDdaMAwxCjAIBgNVBAMMAWEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATmh38LzJH87vWCkgUY"
            + "zpf/6gFnY/vOjdsmUiQHEZRpG/Y22+aLnPkr/GzQUAw6aqIYwR3rNUfN7FEhsbArYkkbo1MwUTAdBgNVHQ4EFgQUHbRQ+IXKkdaPbvqS"
            + "mk8EsG5OVa0wHwYDVR0jBBgwFoAUHbRQ+IXKkdaPbvqSmk8EsG5OVa0wDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiBV"
            + "ddoYtXausBpM4YKuFFMfOqs4Vbj5dw7VMQ6r1zRtvgIhANuFzZYAGCtUpui9C4QqrTEj3Bgr6QVjJcbSTlS4HkXM";
        String key = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE5od/C8yR/O71gpIFGM6X/+oBZ2P7zo3bJlIkBxGUaRv2Ntvmi5z5K/xs0FAM"
            + "OmqiGMEd6zVHzexRIbGwK2JJGw==";
        PackageInfo info = new PackageInfo();
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2}), new Signature(Base64.decode(cert, 0))};
        TraceContext trace = new TraceContext();
        // The certificate's key equals key, so verifySignature returns false and records nothing.
        // With a different expected value it returns true and records the mismatch in trace.
        assertFalse(new ObjectProvider(info, 0, key, 16).verifySignature(trace));
        assertTrue(trace.events.isEmpty());
        assertTrue(new ObjectProvider(info, 0, "other", 16).verifySignature(trace));
        assertEquals(Collections.singletonList("biz|PublicKeyUnmatch|Got " + key + ", expected other"), trace.events);
    }
}
