/*
 * The tests drive the voice audio method channel from end to end. setUp builds the activity, takes
 * its manager and Dart messenger, and registers a handler on the same channel name that collects
 * every call the manager sends back. send encodes a call the way the caller would and puts the
 * decoded reply, or the error code, into a box that stays "none" until a reply arrives. await
 * polls for replies that come asynchronously. Refused calls come back as the error code
 * "voice_audio".
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import cn.lililibra.parrot_ai_app.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The voice_audio channel as MainActivity's VoiceAudioManager registers it, with the Dart side played here. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAudioManagerTest {
    static final String NAME = "cn.lililibra.parrot_ai_app/voice_audio";
    MainActivity activity;
    DartExecutor dart;
    VoiceAudioManager vam;
    /**
     * A copy-on-write list lets the test read and clear it while the channel handler may still be
     * adding calls.
     */
    final List<MethodCall> toDart = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vam = activity.voiceAudioManager;
        dart = activity.flutterEngine.dartExecutor.dart;
        new MethodChannel(dart, NAME).setMethodCallHandler((c, r) -> toDart.add(c));
    }

    @After
    public void tearDown() {
        // Stopping ends any session left running. clearSource removes the read source that one
        // test installs, so later tests see the default.
        vam.stop();
        ShadowAudioRecord.clearSource();
    }

    Object[] send(String method, Object args) {
        Object[] got = {"none"};
        dart.send(NAME, CodecDefaults.STANDARD.encodeMethodCall(new MethodCall(method, args)),
                new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> {
                    try {
                        got[0] = CodecDefaults.STANDARD.decodeEnvelope(r);
                    } catch (FlutterException e) {
                        got[0] = e.code;
                    }
                }));
        return got;
    }

    Object call(String method, Object args) {
        return send(method, args)[0];
    }

    void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 5 ms, about two seconds in all, idling the main Looper on each
        // pass so replies posted there can run. The final assert fails if the condition never
        // held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void grant() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
    }

    void addAec() {
        android.media.audiofx.AudioEffect.Descriptor d = new android.media.audiofx.AudioEffect.Descriptor();
        d.type = android.media.audiofx.AudioEffect.EFFECT_TYPE_AEC;
        d.uuid = java.util.UUID.randomUUID();
        org.robolectric.shadows.ShadowAudioEffect.addEffect(d);
    }

    @Test
    public void prepareAsksForPermissionsThenStartsAndRefusesASecond() {
        addAec();
        // Without RECORD_AUDIO, prepare first asks for permissions, so the reply stays "none".
        // Once onRequestPermissionsResult arrives with both grants, it answers with
        // echoCancellation true, because an AEC effect was registered.
        Object[] reply = send("prepare", Map.of());
        assertEquals("none", reply[0]);
        assertEquals(vam.requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        grant();
        activity.onRequestPermissionsResult(vam.requestCode, new String[2], new int[] {0, 0});
        assertEquals(Map.of("echoCancellation", true), reply[0]);
        assertEquals(16000, vam.sampleRate);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, activity.getSystemService(AudioManager.class).getMode());
        // A second prepare on a session that is already running is refused.
        assertEquals("voice_audio", call("prepare", Map.of()));
    }

    @Test
    public void captureNeedsEchoCancellingOrAHeadset() {
        grant();
        // With the permissions granted but neither AEC nor a headset, prepare is refused and
        // nothing runs. Making a wired headset the output device lets prepare succeed with
        // echoCancellation false.
        assertEquals("voice_audio", call("prepare", null));
        assertFalse(vam.running);
        shadowOf(activity.getSystemService(AudioManager.class)).setOutputDevices(List.of(org.robolectric.shadows.AudioDeviceInfoBuilder
                .newBuilder().setType(android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        assertEquals(Map.of("echoCancellation", false), call("prepare", null));
    }

    @Test
    public void readOnlyPrepareStartsAtOnceWithoutRecorder() {
        // No permissions are granted in this test: a readOnly prepare answers at once, creates no
        // recorder, and then refuses both start and mute.
        assertEquals(Map.of("echoCancellation", true), call("prepare", Map.of("readOnly", true)));
        assertNull(vam.recorder);
        assertTrue(vam.running);
        assertEquals("voice_audio", call("start", null));
        assertEquals("voice_audio", call("mute", Map.of("muted", false)));
    }

    @Test
    public void startSendsWhatTheRecorderReadsAndMuteStopsIt() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                try {
                    Thread.sleep(50); // a read blocks until the recorder has the bytes
                } catch (InterruptedException e) {
                    return 0;
                }
                b[off] = 7;
                return len;
            }
        });
        addAec();
        grant();
        call("prepare", null);
        // A mute call without a "muted" argument is refused, while start answers with null.
        assertEquals("voice_audio", call("mute", Map.of()));
        assertNull(call("start", null));
        await(() -> !toDart.isEmpty());
        Map audio = (Map) toDart.get(0).arguments;
        assertEquals("audio", toDart.get(0).method);
        // The first chunk sent has the asserted length, and its first byte is the 7 written by the
        // installed source.
        assertEquals(7644, ((byte[]) audio.get("bytes")).length);
        assertEquals(7, ((byte[]) audio.get("bytes"))[0]);
        assertEquals(16000, audio.get("sampleRate"));
        // Muting answers null and stops recording.
        assertNull(call("mute", Map.of("muted", true)));
        assertFalse(vam.recording);
    }

    @Test
    public void playIsAnsweredOncePlayedAndChecksItsInput() throws Exception {
        call("prepare", Map.of("readOnly", true));
        Object[] played = send("play", Map.of("bytes", new byte[480], "generation", 0));
        assertEquals("none", played[0]); // answered on the main thread once the track has played it
        await(() -> played[0] == null);
        // The playback head has moved at least 240 frames, so the track really played the bytes
        // before the reply was sent.
        assertTrue(vam.player.getPlaybackHeadPosition() >= 240);
        // A 3-byte buffer, a 4802-byte buffer and generation 1 against the current generation 0
        // are each refused.
        assertEquals("voice_audio", call("play", Map.of("bytes", new byte[3], "generation", 0)));
        assertEquals("voice_audio", call("play", Map.of("bytes", new byte[4802], "generation", 0)));
        assertEquals("voice_audio", call("play", Map.of("bytes", new byte[4], "generation", 1)));
    }

    @Test
    public void resetMovesTheGenerationForwardOnlyAndStopEnds() {
        call("prepare", Map.of("readOnly", true));
        // reset without a generation is refused. Generation 2 is accepted and becomes
        // playbackVersion, after which 1 is refused, and play with the older generation 0 is
        // refused too.
        assertEquals("voice_audio", call("reset", Map.of()));
        assertNull(call("reset", Map.of("generation", 2)));
        assertEquals(2, vam.playbackVersion);
        assertEquals("voice_audio", call("reset", Map.of("generation", 1)));
        assertEquals("voice_audio", call("play", Map.of("bytes", new byte[4], "generation", 0)));
        // stop ends the session: the player is released to null, audio focus is abandoned and the
        // mode returns to normal. Afterwards, play is refused even with a newer generation.
        assertNull(call("stop", null));
        assertFalse(vam.running);
        assertNull(vam.player);
        AudioManager am = activity.getSystemService(AudioManager.class);
        assertNotNull(shadowOf(am).getLastAbandonedAudioFocusRequest());
        assertEquals(AudioManager.MODE_NORMAL, am.getMode());
        assertEquals("voice_audio", call("play", Map.of("bytes", new byte[4], "generation", 3)));
    }

    @Test
    public void deviceNetworkAndFocusChangesInterruptTheSession() {
        AudioManager am = activity.getSystemService(AudioManager.class);
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // Three interruptions are tried in turn: a wired headset is plugged in, the network
        // callbacks are told a network was lost, and audio focus is lost.
        List<Runnable> changes = List.of(
                () -> shadowOf(am).addOutputDevice(org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder()
                        .setType(android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true),
                () -> shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1))),
                () -> shadowOf(am).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS));
        for (Runnable change : changes) {
            // Clearing lets each change be checked for exactly one call, and a fresh read-only
            // session is prepared before each change.
            toDart.clear();
            assertEquals(Map.of("echoCancellation", true), call("prepare", Map.of("readOnly", true)));
            change.run();
            // Draining lets changes reported through posted work reach the manager before the
            // asserts. The "interrupted" call carries a fixed message string as its argument.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(vam.running);
            assertEquals(1, toDart.size());
            assertEquals("interrupted", toDart.get(0).method);
            assertEquals("\u97f3\u9891\u5df2\u6682\u505c\uff0c\u8bf7\u70b9\u51fb\u6062\u590d", toDart.get(0).arguments);
        }
    }
}
