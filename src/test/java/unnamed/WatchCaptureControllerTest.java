/*
 * Drives the controller's method channel the way Dart would. Each test encodes a method call with
 * the standard codec and sends it over the real engine's messenger on CH. It then reads the
 * decoded reply, a FlutterException or a not-implemented marker. send returns at once, so a test
 * can inspect a call whose reply is held back; call pumps the main looper until the single reply
 * arrives. MediaExtractor is shadowed by Extractor for the whole class, so recording files hold
 * only zero bytes and the five samples in TIMES serve as their video.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import cn.lililibra.parrot_ai_app.MainActivity;
import io.flutter.plugin.common.FlutterException;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The watch_capture channel, played from the Dart side through the host's messenger. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchCaptureControllerTest.Extractor.class)
public class WatchCaptureControllerTest {
    static final String CH = "cn.lililibra.parrot_ai_app/watch_capture";
    /**
     * Sample times in microseconds, 40 ms apart; with the 200 ms duration below, the last sample
     * runs until 200 ms.
     */
    static final long[] TIMES = {0, 40000, 80000, 120000, 160000};
    MainActivity activity;
    WatchCaptureController controller;
    File dir;

    /** A one-track video file whose samples start at TIMES and that lasts 200 ms. */
    @Implements(MediaExtractor.class)
    public static class Extractor {
        /**
         * Index into TIMES of the current sample; each new MediaExtractor gets its own shadow, so
         * this starts at 0.
         */
        int at;

        @Implementation protected void setDataSource(String path) {}
        @Implementation protected int getTrackCount() { return 1; }
        @Implementation protected MediaFormat getTrackFormat(int i) {
            MediaFormat f = MediaFormat.createVideoFormat("video/avc", 64, 48);
            f.setLong("durationUs", 200000);
            return f;
        }
        @Implementation protected void selectTrack(int i) {}
        /**
         * Moves only forward, to the last sample not after us: seekTo(50000) from 0 passes 40000
         * and stops before 80000, so the sample time becomes 40000.
         */
        @Implementation protected void seekTo(long us, int mode) { while (at + 1 < TIMES.length && TIMES[at + 1] <= us) at++; }
        /**
         * A time of -1 past the last sample is how the extractor reports the end of the stream.
         */
        @Implementation protected long getSampleTime() { return at < TIMES.length ? TIMES[at] : -1; }
        @Implementation protected int getSampleTrackIndex() { return 0; }
        @Implementation protected int getSampleFlags() { return 1; }
        @Implementation protected boolean advance() { return ++at < TIMES.length; }
        /**
         * Writes the sample's index as its one byte, so an exported clip's bytes show which
         * samples were copied.
         */
        @Implementation protected int readSampleData(ByteBuffer b, int off) {
            if (at >= TIMES.length) return -1;
            b.put(off, (byte) at);
            return 1;
        }
        @Implementation protected void release() {}
    }

    @Before
    public void setUp() {
        // setup() takes the activity through to resumed, so its flutterEngine exists before the
        // controller is bound to it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bound to the activity's engine, so messages sent on CH through that engine's Dart
        // executor reach this controller.
        controller = new WatchCaptureController(activity, new PluginBinding(activity.flutterEngine));
        // With resumed false, start answers foreground_required (see startIsRefused), so each test
        // begins in the foreground.
        controller.resumed = true;
        dir = new File(activity.getFilesDir(), "watch-recordings");
        dir.mkdirs();
    }

    /** Sends a call; the list gets the answer: its value, a FlutterException, or "notImplemented". */
    List<Object> send(String method, Object args) {
        // Filled by the reply callback, which can run long after send has returned when the answer
        // is held back.
        List<Object> out = new ArrayList<>();
        activity.flutterEngine.dartExecutor.dart.send(CH, CodecDefaults.STANDARD.encodeMethodCall(new MethodCall(method, args)),
                new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> {
                    try {
                        // A null reply buffer means no handler answered and is kept as
                        // "notImplemented". An error envelope makes decodeEnvelope throw, and that
                        // exception is kept as the answer.
                        out.add(r == null ? "notImplemented" : CodecDefaults.STANDARD.decodeEnvelope(r));
                    } catch (FlutterException e) {
                        out.add(e);
                    }
                }));
        return out;
    }

    /** The answer of a call, waiting up to 5 s for one sent from another thread. */
    Object call(String method, Object args) throws Exception {
        List<Object> out = send(method, args);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s, for a reply
        // posted from a worker thread.
        for (int i = 0; out.isEmpty() && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (out.isEmpty()) Thread.sleep(10);
        }
        assertEquals(1, out.size());
        return out.get(0);
    }

    static String code(Object reply) {
        return ((FlutterException) reply).code;
    }

    static Map<String, Object> args(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    float brightness() {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    boolean keptOn() {
        // start sets this window flag bit and stop clears it again (see startAndStop).
        return (activity.getWindow().getAttributes().flags & 128) != 0;
    }

    @Test
    public void diagnosticMetadata() throws Exception {
        Map m = (Map) call("diagnosticMetadata", null);
        assertEquals(35, m.get("sdkInt"));
        // The version must read as some text, a '+' and a number.
        assertTrue(((String) m.get("appVersion")).matches(".+\\+\\d+"));
        assertEquals(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL, m.get("model"));
    }

    @Test
    public void diagnosticSnapshotRepliesAtOnceAndLogs() throws Exception {
        PluginBridge.logDirectory = new File(activity.getCacheDir(), "logs");
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, 1);
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera("0", camera);
        MediaFormat avc = MediaFormat.createVideoFormat("video/avc", 64, 48);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.enc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true).setColorFormats(new int[] {21}).build()).build());
        assertNull(call("diagnosticSnapshot", null));
        // Blocks on an empty task submitted to controller.executor after the snapshot call,
        // relying on the snapshot's logging having run first, then reads native.log.
        controller.executor.submit(() -> {}).get();
        String log = new String(Files.readAllBytes(new File(PluginBridge.logDirectory, "native.log").toPath()));
        assertTrue(log, log.contains("watch.device sdk=35") && log.contains("watch.camera.capabilities facing=1")
                && log.contains("watch.encoder.capabilities name=avc.enc"));
    }

    @Test
    public void brightnessIsClampedAndRestored() throws Exception {
        float old = brightness();
        // 1.5 is above the top of the range and is stored as 1.
        assertNull(call("setScreenBrightness", args("brightness", 1.5)));
        assertEquals(1f, brightness(), 0);
        assertNull(call("restoreScreenBrightness", null));
        assertEquals(old, brightness(), 0);
    }

    @Test
    public void startIsRefused() throws Exception {
        // resumed is true here, so the only thing missing is the camera permission.
        assertEquals("capture_permission_required", code(call("start", args("audio", false))));
        controller.resumed = false;
        shadowOf(activity).grantPermissions("android.permission.CAMERA");
        assertEquals("foreground_required", code(call("start", args("audio", false))));
    }

    @Test
    public void startAsksForNotificationsAndTimesOut() throws Exception {
        shadowOf(activity).grantPermissions("android.permission.CAMERA");
        List<Object> out = send("start", args("audio", false));
        // Camera is granted but notifications are not, so start asks for a permission under
        // request code 6187 and holds its reply back.
        assertEquals(6187, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(out.isEmpty());
        // No permission result arrives; after 30 s of main-looper time the held start fails with
        // foreground_required.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("foreground_required", code(out.get(0)));
    }

    @Test
    public void startAndStop() throws Exception {
        // All three permissions are granted, so start neither asks nor waits.
        shadowOf(activity).grantPermissions("android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO");
        assertNull(call("start", args("audio", true)));
        // The service is started with the WATCH_START action and carries the call's audio flag.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals("cn.lililibra.parrot_ai_app.WATCH_START", started.getAction());
        assertTrue(started.getBooleanExtra("audio", false));
        assertTrue(keptOn());
        // Brightness is left at 0.0 so the check after stop shows stop resets it without
        // restoreScreenBrightness.
        call("setScreenBrightness", args("brightness", 0.0));
        assertNull(call("stop", null));
        assertFalse(keptOn());
        assertEquals(-1f, brightness(), 0);
        assertNotNull(shadowOf(activity).getNextStoppedService());
    }

    @Test
    public void stopFailsAParkedStart() throws Exception {
        shadowOf(activity).grantPermissions("android.permission.CAMERA");
        // Notifications are not granted, so this start is held waiting for the permission answer.
        List<Object> out = send("start", args("audio", false));
        assertNull(call("stop", null));
        // The held start is answered by the stop, before any timeout, with capture_stopped.
        assertEquals("capture_stopped", code(out.get(0)));
    }

    @Test
    public void requestStopAsksDartOnceThenFallsBack() throws Exception {
        shadowOf(activity).grantPermissions("android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS");
        // audio is false, so this start succeeds without RECORD_AUDIO.
        call("start", args("audio", false));
        List<MethodCall> dart = new ArrayList<>();
        // This handler on the same messenger and channel receives what the controller sends toward
        // Dart and never answers it.
        new MethodChannel(activity.flutterEngine.dartExecutor.dart, CH).setMethodCallHandler((c, r) -> dart.add(c));
        controller.requestStop("overheated");
        // A second request while the first is unanswered does not reach Dart again, and its reason
        // is dropped.
        controller.requestStop("again");
        assertEquals(1, dart.size());
        assertEquals("overheated", dart.get(0).argument("reason"));
        assertTrue(controller.capturing);
        // Dart never stops the capture, so within 2 s of looper time the controller stops it
        // itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(controller.capturing);
    }

    @Test
    public void pulse() throws Exception {
        shadowOf(activity.getSystemService(BatteryManager.class)).setIntProperty(4, 80);
        shadowOf(activity.getSystemService(PowerManager.class)).setCurrentThermalStatus(1);
        // The broadcast's temperature 435 comes back as 43.5, a division by ten.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 435));
        Map m = (Map) call("pulse", null);
        assertEquals(80, m.get("batteryPercent"));
        assertEquals(43.5, m.get("batteryTempC"));
        // Thermal status 1 is reported as "elevated" and not critical.
        assertEquals("elevated", m.get("thermalState"));
        assertEquals(false, m.get("thermalCritical"));
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, m.get("osVersion"));
        assertTrue(m.containsKey("charging") && m.containsKey("storageFreeBytes") && m.containsKey("storageTotalBytes"));
    }

    File source() throws Exception {
        // The Extractor shadow ignores the data source, so these 200 zero bytes are never parsed.
        File f = new File(dir, "source-1.mp4");
        Files.write(f.toPath(), new byte[200]);
        return f;
    }

    @Test
    public void trimRecordingExportsTheClip() throws Exception {
        controller.capturing = true;
        File clip = new File(dir, "clip-0001.mp4");
        // Samples start at 0, 40, 80, 120 and 160 ms; a start at 50 ms, between two of them, is
        // refused as invalid_recording.
        Map<String, Object> a = args("input", source().getPath(), "output", clip.getPath(), "fromMs", 50, "untilMs", 120);
        assertEquals("invalid_recording", code(call("trimRecording", a)));
        a.put("fromMs", 0);
        // From 0 until 120 ms copies the samples at 0, 40 and 80 ms; the one at 120 starts at the
        // end and is left out, hence bytes 0, 1, 2.
        assertNull(call("trimRecording", a));
        assertArrayEquals(new byte[] {0, 1, 2}, Files.readAllBytes(clip.toPath()));
    }

    @Test
    public void cancelTrim() throws Exception {
        controller.capturing = true;
        File clip = new File(dir, "clip-0002.mp4");
        // The trim's answer is not waited for, so cancelTrim arrives while it is still running and
        // it ends as trim_cancelled.
        List<Object> out = send("trimRecording", args("input", source().getPath(), "output", clip.getPath(), "fromMs", 0, "untilMs", 150));
        assertNull(call("cancelTrim", null));
        assertEquals("trim_cancelled", code(out.get(0)));
        assertNull(controller.permissionHelper.transformer);
    }

    @Test
    public void recordingFrameBounds() throws Exception {
        // The first sample at or after 30 ms is at 40; the last frame ending by 170 ms is the one
        // at 120, which ends where the next starts, at 160.
        Map m = (Map) call("recordingFrameBounds", args("path", source().getPath(), "fromMs", 30, "untilMs", 170));
        assertEquals(40L, ((Number) m.get("firstFrameMs")).longValue());
        assertEquals(160L, ((Number) m.get("lastFrameUntilMs")).longValue());
        // Between 30 and 100 ms lies only the frame from 40 to 80 ms, and that window is refused.
        assertEquals("invalid_recording", code(call("recordingFrameBounds", args("path", source().getPath(), "fromMs", 30, "untilMs", 100))));
    }

    @Test
    public void recordingMetadataAndOthers() throws Exception {
        // The shadow retriever keys metadata by path, so it is registered under the same canonical
        // path that is passed to the call.
        String path = source().getCanonicalPath();
        ShadowMediaMetadataRetriever.addMetadata(path, 18, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, 19, "480");
        ShadowMediaMetadataRetriever.addMetadata(path, 9, "1500");
        ShadowMediaMetadataRetriever.addMetadata(path, 16, "yes");
        // The expected values are Longs because the reply decodes them as Long, and an Integer 640
        // would not be equal; "yes" comes back as true.
        assertEquals(args("width", 640L, "height", 480L, "durationMs", 1500L, "hasAudio", true), call("recordingMetadata", args("path", path)));
        // An unknown method gets a null reply, which send records as "notImplemented".
        assertEquals("notImplemented", call("zoom", null));
    }
}
