/*
 * Plays the Dart side of the speech, permissions and training audio method channels on the hosted
 * activity's engine. Calls are encoded with the standard codec, and replies or error codes are
 * decoded into a shared box. Robolectric shadows stand in for permission grants, the speech
 * recognizer, AudioRecord, MediaPlayer and the main looper, which tests idle so posted work and
 * replies run. Calls that need a permission stay pending ("-") until onRequestPermissionsResult
 * gets the matching code. A last test drives CallbackDispatcher at its other indices: GATT
 * logging, result forwarding, window insets, frame events and trim lock release.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.*;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.WindowInsets;
import androidx.media3.transformer.ExportException;
import cn.lililibra.parrot_ai_app.MainActivity;
import com.valsaza.webrtc.FlutterWebRTCPlugin;
import com.valsaza.webrtc.audio.LocalAudioTrack;
import io.flutter.plugin.common.FlutterException;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    static final String P = "cn.lililibra.parrot_ai_app/";
    MainActivity activity;
    SpeechSession speech;
    PermissionHelper perms;
    RecordingState audio;
    /**
     * Box of the most recent call; tests keep a reference to it to read a reply that arrives
     * later.
     */
    Object[] last = new Object[1];
    /**
     * Volatile because the recording thread increments it while the test thread polls it.
     */
    volatile int reads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.flutterEngine.dartExecutor.binaryMessenger;
        // Each plugin object is wrapped in a CallbackDispatcher with its own index and installed
        // as its channel's method-call handler.
        new MethodChannel(messenger, P + "speech").setMethodCallHandler(new CallbackDispatcher(22, speech = new SpeechSession(activity)));
        new MethodChannel(messenger, P + "permissions").setMethodCallHandler(new CallbackDispatcher(25, perms = new PermissionHelper(activity)));
        new MethodChannel(messenger, P + "training_audio").setMethodCallHandler(new CallbackDispatcher(24, audio = new RecordingState(activity)));
    }

    /** Plays the Dart side; the reply lands in last[0] ("-": none yet). */
    Object call(String channel, String method, Object... kv) {
        Map<String, Object> args = new HashMap<>();
        // Arguments come as alternating keys and values.
        for (int i = 0; i < kv.length; i += 2) args.put((String) kv[i], kv[i + 1]);
        Object[] box = {"-"};
        // Set before sending, so a test can keep the box of a reply that has not arrived yet.
        last = box;
        activity.flutterEngine.dartExecutor.dart.send(P + channel, CodecDefaults.STANDARD.encodeMethodCall(new MethodCall(method, args)), new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> {
            try {
                // A null reply means no handler took the method; an error envelope becomes "code:
                // message".
                box[0] = r == null ? "notImplemented" : CodecDefaults.STANDARD.decodeEnvelope(r);
            } catch (FlutterException e) {
                box[0] = e.code + ": " + e.getMessage();
            }
        }));
        // Returns whatever the box holds right after the send, so "-" means the reply is still
        // pending.
        return box[0];
    }

    Object ta(String method, Object... kv) {
        return call("training_audio", method, kv);
    }

    Object pm(String method, Object... kv) {
        return call("permissions", method, kv);
    }

    Object await(Object[] box) throws InterruptedException {
        // Polls up to 500 times, about 5 s, idling the main looper each round so replies posted
        // there get delivered.
        for (int i = 0; "-".equals(box[0]) && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return box[0];
    }

    static UUID u(String id) {
        // Expands a 16-bit id onto the Bluetooth base UUID; for example, 180f gives
        // 0000180f-0000-1000-8000-00805f9b34fb.
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    void grant(String p) {
        shadowOf(activity.getApplication()).grantPermissions(p);
    }

    int lastRequestCode() {
        return shadowOf(activity).getLastRequestedPermission().requestCode;
    }

    @Test
    public void speechStartStopCancel() {
        assertEquals("-", call("speech", "start"));
        // Without microphone permission, start asks for it with code 7410 and leaves its own reply
        // open.
        assertEquals(7410, lastRequestCode());
        Object[] denied = last;
        // A denied result for that code answers the waiting start with the speech error.
        assertTrue(speech.onRequestPermissionsResult(7410, new int[] {-1}));
        assertEquals("speech: 需要麦克风权限", denied[0]);
        grant("android.permission.RECORD_AUDIO");
        ComponentName service = new ComponentName("x", "x.R");
        // A service with the RecognitionService intent filter is registered so that a recognizer
        // is available.
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        call("speech", "start");
        Object[] started = last;
        // A second start while one runs answers busy at once.
        assertEquals("busy: 语音输入正在进行", call("speech", "start"));
        Bundle partial = new Bundle();
        partial.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("鹦鹉你好")));
        shadowOf(getMainLooper()).idle();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(partial);
        assertNull(call("speech", "stop"));
        // stop returns null and completes the waiting start with the last partial text.
        assertEquals("鹦鹉你好", started[0]);
        call("speech", "start");
        started = last;
        shadowOf(getMainLooper()).idle();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(partial);
        assertNull(call("speech", "cancel"));
        // cancel also returns null but completes the waiting start with an empty string.
        assertEquals("", started[0]);
    }

    @Test
    public void permissionsCheckAllRequestAndOpenSystemSettings() {
        Map all = (Map) pm("checkAll");
        assertEquals(Set.of("camera", "bluetooth", "location", "photos", "microphone", "notifications"), all.keySet());
        assertEquals(Map.of("status", "denied", "message", "轻点可立即发起相机权限授权"), all.get("camera"));
        // Bluetooth answers disabled without any prompt.
        assertEquals("disabled", ((Map) pm("request", "permission", "bluetooth")).get("status"));
        assertEquals("invalid_args: 缺少权限标识", pm("request"));
        assertEquals("-", pm("request", "permission", "camera"));
        Object[] pending = last;
        assertEquals(7411, lastRequestCode());
        // Requesting marks the permission as asked in prefs, which later separates denied from
        // blocked.
        assertTrue(perms.prefs.getBoolean("asked_camera", false));
        // Only one request may be open; a second answers busy.
        assertEquals("busy: 权限请求正在进行", pm("request", "permission", "microphone"));
        grant("android.permission.CAMERA");
        // The result arrives with null grant results, yet the pending request answers granted once
        // the permission has been granted.
        assertTrue(perms.onRequestPermissionsResult(7411, null));
        assertEquals("granted", ((Map) pending[0]).get("status"));
        perms.prefs.edit().putBoolean("asked_microphone", true).commit();
        // A denied permission that was asked before reports blocked.
        assertEquals("blocked", ((Map) ((Map) pm("checkAll")).get("microphone")).get("status"));
        assertEquals(true, pm("openSystemSettings", "permission", "bluetooth"));
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // With activity checking on, opening the camera settings finds no activity and returns
        // false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(false, pm("openSystemSettings", "permission", "camera"));
    }

    static final String FAIL = "audio: 音频操作失败";

    @Test
    public void trainingAudioBeginArmLevelReserveAndChecks() {
        assertEquals("-", ta("begin"));
        assertEquals(7412, lastRequestCode());
        Object[] begun = last;
        // Grant result 0 for code 7412 completes the pending begin with null.
        assertTrue(audio.onRequestPermissionsResult(7412, new int[] {0}));
        assertNull(begun[0]);
        assertEquals("busy: 音频正在使用", ta("begin"));
        // The arm window is capped at 63000 ms; 63001 fails.
        assertEquals(FAIL, ta("arm", "milliseconds", 63001));
        assertNull(ta("arm", "milliseconds", 63000));
        assertEquals(0.0, ta("level"));
        assertEquals(true, ta("supportsPitch"));
        assertEquals(false, ta("supportsWatchCapture", "trackId", "t1"));
        assertNull(ta("reserve", "session", "s-1", "sequence", 3));
        // A sequence must be higher than the last one reserved for that session: repeating 3
        // fails, while 4 succeeds and is stored.
        assertEquals(FAIL, ta("reserve", "session", "s-1", "sequence", 3));
        assertNull(ta("reserve", "session", "s-1", "sequence", 4));
        assertEquals(4, activity.getSharedPreferences("training_rounds", 0).getInt("s-1", 0));
        // Idling 64 s passes the 63 s arm window, so armed turns false.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertFalse(audio.armed);
        // Arming again after the window lapsed is refused.
        assertEquals(FAIL, ta("arm", "milliseconds", 1000));
        assertNull(ta("finish"));
    }

    @Test
    public void trainingAudioRecordsWavAndStops() throws Exception {
        grant("android.permission.RECORD_AUDIO");
        // Each read sleeps 2 ms and reports the full buffer filled, so recording advances at a
        // steady pace.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                reads++;
                java.util.concurrent.locks.LockSupport.parkNanos(2000000);
                return size;
            }
        });
        assertNull(ta("begin"));
        assertEquals(FAIL, ta("record", "seconds", 0));
        ta("record", "seconds", 1);
        // A one-second take is 32044 bytes: a 44-byte WAV header plus 32000 bytes of audio.
        assertEquals(32044, new File((String) await(last)).length());
        reads = 0;
        ta("record", "seconds", 60);
        Object[] recording = last;
        while (reads < 2) Thread.sleep(1);
        assertEquals(FAIL, ta("record", "seconds", 1));
        assertNull(ta("stop"));
        long length = new File((String) await(recording)).length();
        // stop ends the 60 s take early, so the file holds the header plus less than 60 s at 32000
        // bytes per second.
        assertTrue(length > 44 && length < 44 + 60 * 32000);
    }

    @Test
    public void trainingAudioPlays() throws Exception {
        // Every media file reports a 500 ms duration, so one second of idling lets playback
        // finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // A playback-only session refuses recording.
        assertNull(ta("begin", "playbackOnly", true));
        assertEquals(FAIL, ta("record", "seconds", 1));
        assertEquals(FAIL, ta("play", "bytes", new byte[0]));
        // A pitch of 5 is refused while -4 below is accepted; volume 101 is refused while 100 is
        // accepted.
        assertEquals(FAIL, ta("play", "bytes", new byte[] {1}, "pitchSemitones", 5));
        assertEquals(FAIL, ta("play", "bytes", new byte[] {1}, "volume", 101));
        ta("play", "bytes", new byte[] {1, 2}, "volume", 100, "pitchSemitones", -4);
        Object[] played = last;
        // A second play while one runs fails.
        assertEquals(FAIL, ta("play", "bytes", new byte[] {1}));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(played[0]);
        // After playback completes, the reply is null and the demo file reference is cleared.
        assertNull(audio.lastDemoFile);
    }

    @Test
    public void trainingAudioCapturesTheCallTrack() throws Exception {
        LocalAudioTrack track = new LocalAudioTrack("t1");
        // The track is registered under t1 so that the recorder can attach a sink to it.
        new FlutterWebRTCPlugin().localTracks.put("t1", track);
        // Capturing the call track needs duringWatch; without it, begin fails.
        assertEquals(FAIL, ta("begin", "watchTrackId", "t1"));
        assertNull(ta("begin", "watchTrackId", "t1", "duringWatch", true));
        assertEquals(true, ta("supportsWatchCapture", "trackId", "t1"));
        ta("record", "seconds", 1);
        Object[] recorded = last;
        TrainingRecorder recorder = audio.captureProcessor.recorder;
        ByteBuffer pcm = ByteBuffer.allocate(96000).order(ByteOrder.LITTLE_ENDIAN);
        while (pcm.hasRemaining()) pcm.putShort((short) 3277);
        track.sinks.get(0).onData(pcm, 16, 48000, 1, 48000);
        // Waits up to 5 s on the recorder's executor before reading the level.
        recorder.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0.6, (Double) ta("level"), 0.01);
        // One second of 48 kHz call audio yields the same 32044-byte file as a one-second
        // microphone take.
        assertEquals(32044, new File((String) await(recorded)).length());
        assertNull(ta("finish"));
    }

    @Test
    public void otherRoles() throws Exception {
        // Each character picks the class built for that index; dots mark indices the loop skips.
        String targets = "DDWDBRBWNNRDB..CC.SS";
        Map<Character, Class> types = Map.of('D', DeviceSession.class, 'W', WriteRequest.class, 'B', BleOperation.class, 'R', ReadRequest.class, 'N', NotifyRequest.class, 'C', ClientHolder.class, 'S', DeviceScanState.class);
        for (int k = 0; k < 20; k++) {
            if (targets.charAt(k) == '.') continue;
            BleOperation op = (BleOperation) types.get(targets.charAt(k)).getDeclaredConstructor().newInstance();
            // accept, given the index as its value, must store it in the target's value field for
            // every listed index.
            new CallbackDispatcher(k, op).accept(k);
            assertEquals(k, op.value);
        }
        assertTrue(new CallbackDispatcher(0, new DeviceFilter("AA")).test("AA"));
        grant("android.permission.BLUETOOTH_CONNECT");
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothGattService service = new BluetoothGattService(u("180f"), 0);
        // Properties 18 are READ (2) plus NOTIFY (16), matching the dumped property list.
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(u("2a19"), 18, 1);
        level.addDescriptor(new BluetoothGattDescriptor(u("2902"), 1));
        service.addCharacteristic(level);
        // Level 2 turns on the logging that prints the service dump; it is raised again afterwards
        // to silence later logs.
        DebugLog.level = 2;
        new CallbackDispatcher(21, new GattSession(ShadowBluetoothGatt.newInstance(device), new PeripheralLogger())).accept(new ServiceList(List.of(service)));
        DebugLog.level = Integer.MAX_VALUE;
        // The dump is the second entry logged under the RxBle tag.
        String dump = ShadowLog.getLogsForTag("RxBle").get(1).msg;
        assertTrue(dump.contains("\nPrimary Service - Battery Service (0000180f-0000-1000-8000-00805f9b34fb)\nInstance ID: 0\n-> Characteristics:\n\t* Battery Level ("));
        assertTrue(dump.contains(")\n\t  Properties: [ READ NOTIFY ]\n\t  -> Descriptors: \n\t\t* Client Characteristic Configuration ("));
        Object[] got = new Object[2];
        ResultEvent event = new ResultEvent("ok", null);
        // Indices 23 and 20 forward the event and the export failure unchanged to their handlers.
        new CallbackDispatcher(23, (ResultHandler) e -> got[0] = e).accept(event);
        ExportException failure = new ExportException("export", null, 7000);
        new CallbackDispatcher(20, (ExportErrorHandler) e -> got[1] = e).accept(failure);
        assertArrayEquals(new Object[] {event, failure}, got);
        InsetsState insets = new InsetsState();
        // Type 1 sets a top of 24 both as visible and ignoring visibility; type 64 adds a bottom
        // of 48 to the visible insets only.
        WindowInsetsCompat compat = new WindowInsetsCompat(new WindowInsets.Builder().setInsets(1, android.graphics.Insets.of(0, 24, 0, 0))
                .setInsetsIgnoringVisibility(1, android.graphics.Insets.of(0, 24, 0, 0)).setInsets(64, android.graphics.Insets.of(0, 0, 0, 48)).build());
        View inset = new View(activity);
        List<Object> told = new ArrayList<>();
        InsetsListener listener = new InsetsListener() {
            public InsetsSnapshot onApplyInsets(View v, InsetsSnapshot s) { told.add(v); told.add(s.toPlatform()); return s; }
        };
        listener.views.add(inset);
        insets.listeners.add(listener);
        // Dispatching returns the same insets object and tells the listener once for the view it
        // holds, passing that view and the platform insets.
        assertSame(compat, new CallbackDispatcher(0, insets).applyWindowInsets(new View(activity), compat));
        assertEquals(Arrays.asList(inset, compat.insets), told);
        // System insets merge both types, 24 top and 48 bottom; stable insets keep only the values
        // that ignore visibility, so the bottom stays 0.
        assertEquals(new Insets(0, 24, 0, 48), insets.systemInsets);
        assertEquals(new Insets(0, 24, 0, 0), insets.stableInsets);
        int[] sample = new int[2];
        TrackOutput output = new TrackOutput() {
            public void format(androidx.media3.common.Format f) {}
            public void sampleData(int n, FrameEvent d) { sample[0] = n; }
            public void sampleMetadata(long t, int f, int s, int o, Object c) { sample[1] = (int) t; }
        };
        byte[] sei = {4, 13, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, 1, 2, 3};
        // The event's time 7 becomes the sample time, and sampleData reports a size of 3.
        new CallbackDispatcher(0, new TrackingSource(output)).onEvent(7, new FrameEvent(sei));
        assertArrayEquals(new int[] {3, 7}, sample);
        RecordingController controller = new RecordingController(0);
        Object token = new Object();
        // The controller starts out holding token as its lock.
        controller.lock = token;
        CallbackDispatcher trim = new CallbackDispatcher(new TrimController(new TrimTransformer(new Object())), null);
        // A listener carrying another object leaves the lock alone; only the matching token clears
        // it.
        trim.invoke(new TrimListener(controller, new Object()));
        assertSame(token, controller.lock);
        trim.invoke(new TrimListener(controller, token));
        assertNull(controller.lock);
    }
}
