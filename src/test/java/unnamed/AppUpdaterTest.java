/*
 * Exercises AppUpdater under Robolectric through several of its constructors. It covers update
 * info and patch checks against a hosted MainActivity, and APK install checks against a shadow
 * package manager. It also covers a message channel over a fake BinaryMessenger, a parser that
 * turns zlib-packed subtitle segments into a bitmap cue, and an image capture pipeline that is
 * built and then released. setUp must run first, because it points the app's sourceDir at a small
 * cached file, so every hash and size check works on known bytes. Failures are matched by exact
 * message text, so rewording or reordering checks in AppUpdater breaks these tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Size;
import cn.lililibra.parrot_ai_app.MainActivity;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.Deflater;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {
    /**
     * Expected sha256 that getUpdateInfo reports for the file written in setUp; the patch tests
     * also pass it as fromSha256.
     */
    static final String SHA_BASE = "cae662172fd450bb0cd710a769079c05bfc5d8e35efa6576edc7d0377afdd4a2";
    MainActivity activity;
    AppUpdater updater;
    PackageManager pm;
    String build;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        updater = new AppUpdater(activity, null, null, null, 2);
        pm = activity.getPackageManager();
        // Replaces the installed APK with a known four-byte file; that length 4 is the packed
        // source size the patch header below carries.
        File source = new File(activity.getCacheDir(), "base.apk");
        Files.write(source.toPath(), "base".getBytes());
        activity.getApplicationInfo().sourceDir = source.getPath();
        // Taken from the real package info so the tests can derive lower, equal and higher builds
        // from it.
        build = String.valueOf(AppUpdater.getVersionCode(pm.getPackageInfo(activity.getPackageName(), 0)));
    }

    @Test
    public void updateInfoGivesBuildAndSha256AndNullForSplitInstall() throws Exception {
        // A single-APK install reports only build and sha256; once any split source exists the
        // updater returns null instead.
        assertEquals(Map.of("build", build, "sha256", SHA_BASE), updater.getUpdateInfo());
        activity.getApplicationInfo().splitSourceDirs = new String[] {"split.apk"};
        assertNull(updater.getUpdateInfo());
    }

    /**
     * Runs applyPatch expecting a failure and returns its message, so each case compares the
     * user-facing text.
     */
    String patchError(Map<String, Object> args) {
        return assertThrows(Exception.class, () -> updater.applyPatch(new MethodCall("applyPatch", args))).getMessage();
    }

    @Test
    public void applyPatchAnswersEachFailedCheckWithItsMessage() throws Exception {
        // The patch must sit in a download folder under app_updates in the cache dir; a target
        // path outside it is the first case rejected.
        File dir = new File(activity.getCacheDir(), "app_updates/download-1");
        dir.mkdirs();
        File patch = new File(dir, "update.hdiff");
        // A 15-byte header: the 13-byte magic with its terminating zero, then two packed sizes.
        byte[] bytes = Arrays.copyOf("HDIFF13&zlib\0".getBytes(), 15);
        bytes[13] = 100; // packed target size
        bytes[14] = 4; // packed source size
        // Valid arguments: size 100 and the 4-byte source match the header and base.apk, patchSize
        // 15 matches the file, and fromBuild and fromSha256 match setUp.
        Map<String, Object> ok = new HashMap<>(Map.of("path", new File(dir, "update.apk").getPath(),
                "patchPath", patch.getPath(), "size", 100, "patchSize", 15, "fromBuild", build, "fromSha256", SHA_BASE));
        // Each case overrides one key of the valid map, so only that check can fail: a path
        // outside the download dir, 16 against a 15-byte file, a wrong build, a wrong patch hash,
        // and 101 against the header's 100.
        Object[][] cases = {{"path", "/tmp/update.apk", "补丁路径无效"}, {"patchSize", 16, "补丁大小无效"},
                {"fromBuild", "x", "原安装包不匹配"}, {"patchSha256", "0", "补丁校验失败"}, {"size", 101, "补丁目标大小不匹配"}};
        Files.write(patch.toPath(), bytes);
        // Hashing after the write lets the checksum check pass in every case except the one that
        // overrides it.
        ok.put("patchSha256", AppUpdater.hexSha256(patch));
        for (Object[] c : cases) {
            Map<String, Object> args = new HashMap<>(ok);
            args.put((String) c[0], c[1]);
            assertEquals(c[2], patchError(args));
        }
        // With every check passing, the call gets as far as a step that throws LinkageError in
        // this test runtime.
        assertThrows(LinkageError.class, () -> updater.applyPatch(new MethodCall("applyPatch", ok)));
        // The magic is corrupted and the file rehashed, so the checksum still passes and the
        // format check is the one that fails.
        bytes[0] = 'X';
        Files.write(patch.toPath(), bytes);
        ok.put("patchSha256", AppUpdater.hexSha256(patch));
        assertEquals("补丁格式不支持", patchError(ok));
        // The split-install message wins even with the bad magic, so the split check runs before
        // the format check.
        activity.getApplicationInfo().splitSourceDirs = new String[] {"split.apk"};
        assertEquals("拆分安装包使用完整升级", patchError(ok));
    }

    @Test
    public void installRefusesOtherPackagesVersionsAndSigners() throws Exception {
        // A one-byte file cannot be parsed and fails with IllegalStateException, before any of the
        // IllegalArgumentException checks below.
        File apk = new File(activity.getCacheDir(), "update.apk");
        Files.write(apk.toPath(), new byte[] {1});
        // One build above the installed one, the lowest build the install check accepts.
        String next = String.valueOf(Long.parseLong(build) + 1);
        assertEquals("安装包无法解析，请重新下载", assertThrows(IllegalStateException.class,
                () -> updater.installDownloadedApk(apk, "2.0", next)).getMessage());
        PackageInfo info = new PackageInfo();
        info.packageName = "other.app";
        info.versionName = "2.0";
        info.setLongVersionCode(Long.parseLong(next));
        SigningInfo signing = new SigningInfo();
        // The download and the installed package get different one-byte signatures, so the signer
        // check fails once the earlier checks pass.
        shadowOf(signing).setSignatures(new Signature[] {new Signature(new byte[] {(byte) 0xaa})});
        info.signingInfo = signing;
        SigningInfo installed = new SigningInfo();
        shadowOf(installed).setSignatures(new Signature[] {new Signature(new byte[] {(byte) 0xbb})});
        shadowOf(pm).getInternalMutablePackageInfo(activity.getPackageName()).signingInfo = installed;
        assertEquals(Set.of("bceef655b5a034911f1c3718ce056531b45ef03b4c7b1f15629e867294011a7d"), AppUpdater.getSigningHashes(info));
        // Checks run in order: package name, version name, build, then signer; each following step
        // corrects the previous mismatch so the next check is the one that fails.
        assertEquals("安装包不属于当前应用", installError(apk, info, "2.0", next));
        info.packageName = activity.getPackageName();
        assertEquals("安装包版本与发布信息不一致", installError(apk, info, "2.1", next));
        info.setLongVersionCode(Long.parseLong(build));
        // An equal build is refused, not only a lower one.
        assertEquals("安装包构建号必须高于当前版本", installError(apk, info, "2.0", build));
        info.setLongVersionCode(Long.parseLong(next));
        assertEquals("安装包与当前应用签名不同，无法覆盖安装；请联系支持核对版本，不要直接卸载", installError(apk, info, "2.0", next));
    }

    /**
     * Registers info as what the shadow package manager parses from this apk path, then returns
     * the message of the expected IllegalArgumentException.
     */
    String installError(File apk, PackageInfo info, String version, String build) {
        shadowOf(pm).setPackageArchiveInfo(apk.getPath(), info);
        return assertThrows(IllegalArgumentException.class, () -> updater.installDownloadedApk(apk, version, build)).getMessage();
    }

    @Test
    public void pigeonChannelSendsEncodedAndHandsReplyOn() {
        Map<String, IncomingMessageHandler> handlers = new HashMap<>();
        List<TaskQueue> queues = new ArrayList<>();
        BinaryMessenger messenger = new BinaryMessenger() { // plays the Dart side: a send reaches the handler of its channel
            public void send(String channel, ByteBuffer message, BinaryReply reply) { handlers.get(channel).onMessage(message, reply); }
            public void setMessageHandler(String channel, IncomingMessageHandler handler, TaskQueue queue) { handlers.put(channel, handler); queues.add(queue); }
            public void setMessageHandler(String channel, IncomingMessageHandler handler) { handlers.put(channel, handler); }
        };
        TaskQueue queue = new TaskQueue() {};
        // Registers an echo handler on the channel with a task queue; it replies with a list of
        // "echo" and the decoded message.
        new AppUpdater(messenger, "api.echo", new StandardMessageCodec(), queue).setMessageHandler((m, r) -> r.reply(Arrays.asList("echo", m)));
        Object[] reply = new Object[1];
        // A second instance on the same channel name, with no queue, acts as the sender.
        AppUpdater api = new AppUpdater(messenger, "api.echo", new StandardMessageCodec(), null);
        // The map mixes a long, a non-ASCII string and a double, so the StandardMessageCodec round
        // trip is checked both ways. The fake messenger calls the handler synchronously, so
        // reply[0] is set on return.
        api.send(Map.of("n", 7L, "s", "é", "d", 1.5), r -> reply[0] = r);
        assertEquals(Arrays.asList("echo", Map.of("n", 7L, "s", "é", "d", 1.5)), reply[0]);
        // Only the registration with a queue went through the three-argument setMessageHandler,
        // and the given queue was passed through.
        assertEquals(List.of(queue), queues);
        api.setMessageHandler(null);
        // Clearing the handler still registers the channel, now with a null handler.
        assertTrue(handlers.containsKey("api.echo") && handlers.get("api.echo") == null);
    }

    @Test
    public void pgsSectionsDecodeIntoBitmapCueFromZlibInput() {
        byte[] set = {20, 0, 7, 0, 0, 1, (byte) 255, (byte) 128, (byte) 128, (byte) 255, // palette: 1 = white
                21, 0, 15, 0, 0, 0, (byte) 0x80, 0, 0, 8, 0, 3, 0, 1, 1, 0, (byte) 0x82, 1, // object 3x1: 1 pixel, a run of 2
                22, 0, 19, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 20, // plane 100x50 at 10,20
                (byte) 0x80, 0, 0};
        // The segment bytes are deflated, so the parser must detect and inflate zlib input before
        // it splits the segments.
        Deflater deflater = new Deflater();
        deflater.setInput(set);
        deflater.finish();
        // 200 bytes is well above what the short input compresses to; only the first length bytes
        // are passed to the parser.
        byte[] zlib = new byte[200];
        int length = deflater.deflate(zlib);
        List<CuesWithTiming> out = new ArrayList<>();
        new AppUpdater(21).parse(zlib, 0, length, new SubtitleOutputOptions(), v -> out.add((CuesWithTiming) v));
        Cue cue = (Cue) out.get(0).cues.get(0);
        Bitmap bitmap = cue.bitmap;
        assertEquals(3, bitmap.getWidth());
        // Pixel 2 comes from the run of 2 and takes palette entry 1, opaque white.
        assertEquals(0xffffffff, bitmap.getPixel(2, 0));
        // Position and line are the object offset over the plane size, 10/100 = 0.1 and 20/50 =
        // 0.4; size is the width over the plane width, 3/100 = 0.03.
        assertEquals(0.1f, cue.position, 1e-6);
        assertEquals(0.4f, cue.line, 1e-6);
        assertEquals(0.03f, cue.size, 1e-6);
    }

    @Test
    public void capturePipelineBuildsEdgesAndReadersAndReleaseClosesThem() {
        Map<Object, Object> options = new HashMap<>();
        // A no-op capture config unpacker is the only option set at first.
        options.put(UseCaseOptions.OPTION_CAPTURE_CONFIG_UNPACKER, (CaptureOptionUnpacker) (config, builder) -> {});
        Size size = new Size(64, 48);
        // With the last flag false, the node gets one output format, one surface and no secondary
        // reader.
        CaptureNode single = (CaptureNode) new AppUpdater(new ImageCaptureConfig(options), size, null, false).peer;
        CaptureNodeInput edge = (CaptureNodeInput) single.inputEdge;
        assertEquals(List.of(256), edge.outputFormats);
        assertTrue(((ImmediateSurface) edge.surface).surface != null && edge.secondarySurface == null && single.secondaryReader == null);
        // The main reader is a SafeCloseImageReaderProxy, backed by MetadataImageReader here and
        // by HeadersBuilder when the last flag is true.
        assertTrue(((SafeCloseImageReaderProxy) single.mainReader).imageReader instanceof MetadataImageReader);
        CaptureNode virtual = (CaptureNode) new AppUpdater(new ImageCaptureConfig(options), size, null, true).peer;
        assertTrue(((SafeCloseImageReaderProxy) virtual.mainReader).imageReader instanceof HeadersBuilder);
        // OPTION_RAW_JPEG switches the edge to two output formats, 32 then 256, with a secondary
        // surface and reader.
        options.put(ImageCaptureOutputOptions.OPTION_RAW_JPEG, 1);
        AppUpdater dual = new AppUpdater(new ImageCaptureConfig(options), size, null, false);
        CaptureNode node = (CaptureNode) dual.peer;
        edge = (CaptureNodeInput) node.inputEdge;
        assertEquals(List.of(32, 256), edge.outputFormats);
        dual.release();
        // The main looper is idled after release, so any work it posted runs before the surfaces
        // and readers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edge.surface.terminationFuture.isDone() && edge.secondarySurface.terminationFuture.isDone() && ((SafeCloseImageReaderProxy) node.mainReader).closed && ((SafeCloseImageReaderProxy) node.secondaryReader).closed);
    }
}
