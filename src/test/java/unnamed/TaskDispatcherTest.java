/*
 * Drives the app-update method channel end to end through the Flutter engine of a real
 * MainActivity. It then checks TaskDispatcher's many roles, each picked by an integer and the
 * object it wraps: BLE callbacks, playback speed and stats, relaying frame errors, ranking
 * encoders, completing futures and shutting down cameras, and logging remove replies. Every
 * channel test starts from the same cached download file created before it, and replies count only
 * when they arrive on the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.OrientationEventListener;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoFrameProcessingException;
import cn.lililibra.parrot_ai_app.MainActivity;
import com.signify.hue.flutterreactiveble.ble.BleStatus;
import io.flutter.plugin.common.FlutterException;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    MainActivity activity;
    PackageManager pm;
    File apk;
    /**
     * The installed version code as a string, which is the value the channel reports as build.
     */
    String build;

    @Before
    public void setUp() throws Exception {
        // Constructing AppUpdater on the activity's engine is all the later channel calls need in
        // order to be answered.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AppUpdater(activity, activity.flutterEngine, new WatchCaptureFlag());
        pm = activity.getPackageManager();
        // Writes a one-byte update.apk under cache/app_updates/download-1, the path the install
        // and patch calls point to.
        apk = new File(activity.getCacheDir(), "app_updates/download-1/update.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1});
        build = String.valueOf(AppUpdater.getVersionCode(pm.getPackageInfo(activity.getPackageName(), 0)));
    }

    /** Plays the Dart side of app_update: sends the call, runs the UI thread until the reply comes there. */
    Object call(String method, Map<String, Object> args) throws Exception {
        ByteBuffer[] reply = new ByteBuffer[1];
        // The reply callback keeps the result only when it runs on the main looper, so a reply
        // from another thread leaves reply[0] null and the loop below runs out.
        activity.flutterEngine.dartExecutor.dart.send("cn.lililibra.parrot_ai_app/app_update", CodecDefaults.STANDARD.encodeMethodCall(new MethodCall(method, args)),
                new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> reply[0] = Looper.myLooper() == Looper.getMainLooper() ? r : null));
        // Polls up to 500 times at 10 ms each, about five seconds, idling the main looper every
        // time so posted replies get delivered.
        for (int i = 0; reply[0] == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Errors come back as a FlutterException and are flattened to "code: message" so tests can
        // compare plain strings.
        try {
            return CodecDefaults.STANDARD.decodeEnvelope(reply[0]);
        } catch (FlutterException e) {
            return e.code + ": " + e.getMessage();
        }
    }

    @Test
    public void installedApkAndApplyPatchRunOnTheExecutorAndReplyOnTheUiThread() throws Exception {
        File base = new File(activity.getCacheDir(), "base.apk");
        Files.write(base.toPath(), "base".getBytes());
        activity.getApplicationInfo().sourceDir = base.getPath();
        // The expected sha256 is taken from the file set as the app's sourceDir, which
        // installedApk reports together with the build.
        String sha = AppUpdater.hexSha256(base);
        assertEquals(Map.of("build", build, "sha256", sha), call("installedApk", null));
        // A call with a path outside the cache folder and no patchPath is rejected with the
        // invalid patch path error.
        assertEquals("app_update: 补丁路径无效", call("applyPatch", Map.of("path", "/tmp/update.apk")));
        File patch = new File(apk.getParentFile(), "update.hdiff");
        // Builds a 15-byte header: 13 bytes for the HDIFF13&zlib magic and its NUL, then the two
        // packed sizes.
        byte[] bytes = Arrays.copyOf("HDIFF13&zlib\0".getBytes(), 15);
        bytes[13] = 100; // packed target size
        bytes[14] = 4; // packed source size
        Files.write(patch.toPath(), bytes);
        // Every argument agrees with the files: target size 100, source size 4 for the four bytes
        // of "base", patch size 15, and the build and both checksums. That leaves the device's
        // lack of incremental update support as the only refusal.
        assertEquals("app_update: 当前设备不支持增量更新", call("applyPatch", Map.of("path", apk.getPath(), "patchPath", patch.getPath(), "size", 100, "patchSize", 15,
                "fromBuild", build, "fromSha256", sha, "patchSha256", AppUpdater.hexSha256(patch))));
    }

    @Test
    public void canInstallAndOpenInstallSettings() throws Exception {
        // canInstall reflects whether the package manager lets the app request installs.
        shadowOf(pm).setCanRequestPackageInstalls(false);
        assertEquals(false, call("canInstall", null));
        // openInstallSettings replies null and starts the unknown-sources settings screen for this
        // package.
        assertNull(call("openInstallSettings", null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void installRefusesDuringCaptureAndBadPathsChecksThePackageAndStartsTheInstaller() throws Exception {
        // The package's version code is one above the installed build.
        String next = String.valueOf(Long.parseLong(build) + 1);
        Map<String, Object> args = Map.of("path", apk.getPath(), "version", "2.0", "build", next);
        // A capture controller bound to the same engine; while it reports capturing, install is
        // refused.
        WatchCaptureController watch = new WatchCaptureController(activity, new PluginBinding(activity.flutterEngine));
        watch.capturing = true;
        assertEquals("app_update: 请先停止手机看护，再进行安装", call("install", args));
        watch.capturing = false;
        // A path that climbs out of the download folder with .. is rejected as invalid.
        assertEquals("app_update: 安装包路径无效，请重新下载", call("install", Map.of("path", apk.getParent() + "/../x/update.apk")));
        // The path is valid, but the package manager has no archive info for the file yet, so the
        // package cannot be parsed.
        assertEquals("app_update: 安装包无法解析，请重新下载", call("install", args));
        // The archive info names this package, version 2.0, the next build and one signature; the
        // same signing info is put on the installed package so the signatures match.
        PackageInfo info = new PackageInfo();
        info.packageName = activity.getPackageName();
        info.versionName = "2.0";
        info.setLongVersionCode(Long.parseLong(next));
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1})});
        shadowOf(pm).getInternalMutablePackageInfo(activity.getPackageName()).signingInfo = info.signingInfo;
        shadowOf(pm).setPackageArchiveInfo(apk.getPath(), info);
        // Even with every package check passing, install still needs permission to request
        // installs.
        shadowOf(pm).setCanRequestPackageInstalls(false);
        assertEquals("app_update: 请先允许安装此来源的应用", call("install", args));
        shadowOf(pm).setCanRequestPackageInstalls(true);
        // Once that permission is granted, the call replies null and starts the installer.
        assertNull(call("install", args));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The file is shared through the app's own content provider, whose authority is the
        // package name plus .app_updates, followed by the cache-relative path.
        Uri uri = Uri.parse("content://" + activity.getPackageName() + ".app_updates/cache/app_updates/download-1/update.apk");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // Only read permission is granted, and the same URI appears in ClipData as well as in the
        // intent's data.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
        assertEquals(uri, intent.getClipData().getItemAt(0).getUri());
    }

    @Test
    public void bleRolesHandTheirValuesOn() {
        UpdateSource source = new UpdateSource();
        // Role 0 with an UpdateSourceFactory converts a request through that factory.
        assertSame(source, new TaskDispatcher(0, (UpdateSourceFactory) r -> r instanceof ConnectionUpdate ? source : null).convertRequest(new ConnectionUpdate()));
        BleContext context = new BleContext();
        // Role 4 turns BleStatus.READY into status code 5 on the context.
        new TaskDispatcher(4, new BleCallbackAdapter(context, 0)).accept(BleStatus.READY);
        assertEquals(5, context.statusCode);
        List<Object> got = new ArrayList<>();
        // Roles 9 and 3 pass their value straight on, and role 11 calls every disposer in its set
        // when given a completion signal.
        new TaskDispatcher(9, (NotificationSink) got::add).accept("n");
        new TaskDispatcher(3, (ConnectionState) got::add).accept("s");
        new TaskDispatcher(11, Set.of((Disposer) () -> got.add("disposed"))).accept(new CompletionSignal());
        assertEquals(List.of("n", "s", "disposed"), got);
        // Roles 24 and 0 both simply apply the matcher to the device.
        assertTrue(new TaskDispatcher(24, (DeviceMatcher) d -> d.equals("a")).test("a"));
        assertFalse(new TaskDispatcher(0, (DeviceMatcher) d -> d.equals("a")).test("b"));
    }

    @Test
    public void playbackRolesKeepSpeedStatsAndTellObservers() {
        SpeedHolder holder = new SpeedHolder();
        holder.controller = new SpeedController();
        List<Object> got = new ArrayList<>();
        holder.controller.listener = got::add;
        TaskDispatcher speed = new TaskDispatcher(0, holder);
        // Speed changes are reported only when the value changes; NaN set twice is reported twice
        // because NaN never equals itself.
        speed.setPlaybackSpeed(1.5f);
        speed.setPlaybackSpeed(1.5f);
        speed.setPlaybackSpeed(Float.NaN);
        speed.setPlaybackSpeed(Float.NaN);
        assertEquals(List.of(1.5f, Float.NaN, Float.NaN), got);
        PlaybackStatsRecorder recorder = new PlaybackStatsRecorder();
        PlaybackException error = new PlaybackException("e");
        // Role 12 records the error and role 13 adds the decoder's dropped and skipped counts, so
        // two calls give 4 and 2; the five-argument form records the load's dataType.
        new TaskDispatcher(12, error).invoke(recorder);
        DecoderStats stats = new DecoderStats();
        stats.droppedFrameCount = 2;
        stats.skippedFrameCount = 1;
        new TaskDispatcher(13, stats).invoke(recorder);
        new TaskDispatcher(13, stats).invoke(recorder);
        LoadData data = new LoadData();
        data.dataType = 4;
        new TaskDispatcher(null, null, data, null, false).invoke(recorder);
        assertTrue(recorder.lastError == error && recorder.droppedFrames == 4 && recorder.skippedFrames == 2 && recorder.lastLoadType == 4);
        MediaOptions options = new MediaOptions();
        ConfigGroup group = new ConfigGroup();
        SessionObserver observer = new SessionObserver() {
            public void onOptions(MediaOptions o) { got.add(o); }
            public void onGroup(ConfigGroup g) { got.add(g); }
        };
        // Roles 28 and 1 pass the options and the group to the observer's matching method; the
        // first three entries of got are the speed values.
        new TaskDispatcher(28, options).invoke(observer);
        new TaskDispatcher(1, group).invoke(observer);
        assertEquals(List.of(options, group), got.subList(3, 5));
    }

    @Test
    public void frameErrorGoesToTheRelayExecutorAndEncodersWithVbrRankFirst() {
        FrameCallbackRelay relay = new FrameCallbackRelay();
        List<Object> got = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // The relay's executor only queues work, so the error reaches the listener only when the
        // queued task runs.
        relay.executor = queued::add;
        relay.listener = got::add;
        ProcessorOwner owner = new ProcessorOwner();
        owner.listener = relay;
        VideoFrameProcessingException error = new VideoFrameProcessingException("e");
        new TaskDispatcher(0, owner).onFrameProcessingError(error);
        assertTrue(got.isEmpty());
        queued.get(0).run();
        assertEquals(List.of(error), got);
        // An encoder offering VBR ranks 0, first, while one offering only CBR ranks
        // Integer.MAX_VALUE, last.
        assertEquals(0, new TaskDispatcher(0, "video/avc").rankEncoder(encoder("VBR")));
        assertEquals(Integer.MAX_VALUE, new TaskDispatcher(0, "video/avc").rankEncoder(encoder("CBR")));
    }

    /**
     * Builds an AVC encoder whose capabilities list the given bitrate modes under
     * feature-bitrate-modes.
     */
    static MediaCodecInfo encoder(String modes) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setString("feature-bitrate-modes", modes);
        return MediaCodecInfoBuilder.newBuilder().setName("enc").setIsEncoder(true).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true).setColorFormats(new int[] {21}).build()).build();
    }

    @Test
    public void completersFinishJobFuturesAndCameraShutdownAfterTheCamerasRelease() {
        Mapping[] onDone = new Mapping[1];
        // FutureSupport.create hands the completer to the JobHandle, and the test keeps it so it
        // can fail the job later.
        AsyncResult job = FutureSupport.create(new TaskDispatcher(0, (JobHandle) h -> onDone[0] = h));
        onDone[0].invoke(new IllegalStateException("failed"));
        assertEquals("failed", job.error.getMessage());
        CameraRuntime runtime = new CameraRuntime();
        runtime.worker = new PlaybackDefaults();
        runtime.registry = new CameraRegistry();
        // Runs tasks inline, so the shutdown steps happen during the create calls.
        runtime.executor = Runnable::run;
        RotationTracker tracker = new RotationTracker();
        tracker.listener = new OrientationEventListener(activity) {
            public void onOrientationChanged(int o) {}
        };
        tracker.listener.enable();
        tracker.rotation = 90;
        // The lazy's b field is set directly, so shutdown reaches this tracker without an
        // initializer.
        runtime.rotationTracker = new SynchronizedLazy();
        ((SynchronizedLazy) runtime.rotationTracker).b = tracker;
        PendingResult release = new PendingResult();
        // A proxy camera whose release returns the pending result and whose other methods return
        // 1.
        runtime.registry.cameras.put("0", (CameraHandle) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {CameraHandle.class}, (p, m, a) -> m.getName().equals("release") ? release : 1));
        AsyncResult shutdown = FutureSupport.create(new TaskDispatcher(7, runtime));
        AsyncResult again = FutureSupport.create(new TaskDispatcher(7, runtime));
        // Both shutdowns reset rotation to -1 and empty the camera map right away, but they stay
        // pending while the camera's release is unfinished.
        assertTrue(tracker.rotation == -1 && runtime.registry.cameras.isEmpty() && !shutdown.done && !again.done);
        // Finishing the release completes both shutdowns and clears the releasing set and
        // deinitFuture.
        release.finish(null, null);
        assertTrue(shutdown.done && again.done && runtime.registry.releasingCameras.isEmpty() && runtime.registry.deinitFuture == null);
    }

    @Test
    public void removeReplyLogsOnlyFailures() {
        ReferenceEntry entry = new ReferenceEntry();
        entry.identifier = 7;
        TaskDispatcher reply = new TaskDispatcher(0, entry);
        // An empty reply list counts as success and logs nothing; a three-element error list and a
        // null reply each log once, and the logged message ends with the entry's identifier.
        reply.handleRemoveReply(List.of());
        reply.handleRemoveReply(List.of("code", "message", "details"));
        reply.send(null);
        assertEquals(2, ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").size());
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.endsWith("identifier: 7"));
    }
}
