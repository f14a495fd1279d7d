/*
 * Each test builds the objects that one TaskRunnable kind expects, calls run() on the test thread,
 * and then checks either what landed in the shared got list or the state left in the objects
 * passed in. The int kind picks the behaviour, and the meaning of the three Object slots changes
 * with it, so each call's arguments must have the types its kind reads. Work a kind posts to the
 * main Looper shows up only after shadowOf(...).idle() drains it, which is why some tests idle
 * before they assert.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.transformer.ExportException;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.net.ServerSocket;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskRunnable's kinds beside the voice play loop (21) and the app_update and recording calls. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Every callback in a test appends here, so a single assertEquals checks both which callbacks
     * fired and their order. JUnit creates a fresh instance for each test, so the list always
     * starts empty.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Shorthand for the three-slot constructor followed by a synchronous run(). Results are in
     * place when it returns, unless the kind itself posts or submits work elsewhere.
     */
    void run(Object a, Object b, Object c, int kind) {
        new TaskRunnable(a, b, c, kind).run();
    }

    @Test
    public void resultDispatchPrefersTheError() {
        ResultDispatcher d = new ResultDispatcher(new ResultDispatcher.Callback() {
            public void onSuccess(List list) { got.add(list); }
            public void onError(Throwable error) { got.add(error); }
        });
        Exception e = new Exception();
        // With a non-null first slot, kind 0 calls onError with that exception and never delivers
        // the list. With null, at 48, the list goes to onSuccess, so got becomes [e, [1]].
        run(e, d, List.of(1), 0);
        run(null, d, List.of(1), 0);
        assertEquals(List.of(e, List.of(1)), got);
    }

    @Test
    public void trackReleaseCountsDownTheSharedExecutor() {
        AudioTrack track = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setSampleRate(24000).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()).build();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The static executor and its count are set by hand to 1. Releasing the track through kind
        // 2 then drops the count to zero, and the assertions read that as shutting the executor
        // down and clearing the static field.
        SharedExecutor.executor = executor;
        SharedExecutor.refCount = 1;
        run(track, new Handler(Looper.getMainLooper()), (ReleaseCallback) () -> got.add("released"), 2);
        // The release callback reaches got only after the main Looper is drained, so it runs
        // through the Handler passed in the second slot.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("released"), got);
        assertTrue(executor.isShutdown());
        assertNull(SharedExecutor.executor);
    }

    @Test
    public void routingRegistrationAndChoices() {
        ChannelRouter router = new ChannelRouter() {
            public void route(String channel, SuccessReply reply) { got.add("ok " + channel); }
            public void routeError(String channel, ErrorReply reply) { got.add("error " + channel); }
        };
        // Kinds 3 and 4 use the five-argument constructor and call route and routeError with the
        // Channel's name. The router records which of the two ran.
        new TaskRunnable(router, null, new Channel("a"), null, 3).run();
        new TaskRunnable(router, null, new Channel("b"), null, 4).run();
        EventReceiver receiver = new EventReceiver() {};
        ArrayList<Registration> regs = new ArrayList<>(List.of(new Registration("x", r -> got.add("x")),
                new Registration("k", r -> got.add(r)), new Registration("k", r -> got.add("second"))));
        // Kind 5 looks for registrations keyed "k". Only the first match runs, and it receives the
        // receiver, so neither "x" nor "second" appears in got.
        run(regs, receiver, "k", 5);
        StateHolder state = new StateHolder();
        ToggleHolder toggle = new ToggleHolder(r -> got.add(r.payload));
        // On a fresh StateHolder, kind 6 runs the third slot ("not ready"). With enabled set on
        // the toggle, kind 9 runs the second slot ("on").
        run(state, (Runnable) () -> got.add("ready"), (Runnable) () -> got.add("not ready"), 6);
        toggle.enabled = true;
        run(toggle, (Runnable) () -> got.add("on"), (Runnable) () -> got.add("off"), 9);
        assertEquals(List.of("ok a", "error b", receiver, "not ready", "on"), got);
        Completer done = new Completer();
        // The constructor taking a Completer and no kind passes the request payload to the
        // toggle's handler and completes normally. At 88, a state whose service throws completes
        // it exceptionally instead.
        new TaskRunnable(toggle, new Request("req"), done).run();
        assertTrue(done.isDone() && !done.isCompletedExceptionally() && got.contains("req"));
        state.service = r -> { throw new IllegalStateException(); };
        Completer failed = new Completer();
        new TaskRunnable(state, new Request(null), failed).run();
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void emojiFontLoadReportsAndShutsThePoolDown() throws Exception {
        ResultCallback callback = new ResultCallback() {
            public void onError(Throwable th) { got.add(th.getMessage()); }
            public void onResult(AppUpdater appUpdater) { got.add(appUpdater); }
        };
        AppUpdater metadata = new AppUpdater(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // Kind 12 loads through the EmojiLoader, reports the metadata to onResult and shuts the
        // pool down. awaitTermination returning true shows the pool was both shut down and
        // drained.
        run(new EmojiLoader(new ProviderImpl(() -> metadata)), callback, pool, 12);
        assertTrue(pool.awaitTermination(2, TimeUnit.SECONDS));
        ThreadPoolExecutor pool2 = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // A loader built from a string reports the fixed "not available" message through onError,
        // and its pool is shut down as well.
        run(new EmojiLoader("none"), callback, pool2, 12);
        assertTrue(pool2.isShutdown());
        assertEquals(List.of(metadata, "EmojiCompat font provider not available on this device."), got);
    }

    @Test
    public void handOffs() throws Exception {
        // Kind 13 ends up running the Runnable from the third slot, which is how "media" gets into
        // got.
        run(new com.valsaza.webrtc.GetUserMediaImpl(), 3, (Runnable) () -> got.add("media"), 13);
        FrameHolder holder = new FrameHolder();
        holder.sink = (FrameSink) (frame, format) -> got.add(frame);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Kind 14 hands the bitmap to the holder's sink, which records it as the frame.
        run(holder, bitmap, null, 14);
        assertEquals(List.of("media", bitmap), got);

        Session session = new Session();
        session.sourceBuilder = new SourceBuilder();
        session.sourceBuilder.extractor = (Extractor) s -> s.trackType;
        session.config = new Config(2);
        Source audio = new Source("a", 1), video = new Source("v", 2), extra = new Source("e", 2);
        // Kind 15 takes the collection's audio and video sources and the extra source. As
        // asserted, audio becomes the first source, the extra the second, video the primary, and
        // the builder's trackType ends at 2.
        run(new RequestHolder(session), (SourceProvider) () -> new SourceCollection(audio, video), extra, 15);
        assertEquals(List.of(audio, extra, video, 2), List.of(session.sourceBuilder.firstSource,
                session.sourceBuilder.secondSource, session.sourceBuilder.primarySource, session.sourceBuilder.trackType));

        ProcessorHolder processor = new ProcessorHolder();
        ErrorListener listener = new ErrorListener((java.util.function.Consumer<Exception>) got::add);
        VideoFrameProcessingException cause = new VideoFrameProcessingException("x");
        // A freshly built ProcessorHolder is passed as it stands, and kind 16 is expected to end
        // in a NullPointerException.
        assertThrows(NullPointerException.class, () -> run(processor, listener, cause, 16));

        ServerContext server = new ServerContext();
        SessionHandle handle = new SessionHandle();
        // Port 0 lets the system pick a free port. Kind 17 files the handle under that local port,
        // marks the server ready and started, and keeps the address string in its state. The try
        // block closes the socket after the check.
        try (ServerSocket socket = new ServerSocket(0)) {
            run(new ServerHolder(server), "0.0.0.0", new ServerSocketHolder(socket, handle), 17);
            assertSame(handle, server.sessions.get(socket.getLocalPort()));
        }
        assertTrue(server.ready && server.started);
        assertEquals("0.0.0.0", ((ServerState) server.state).address);

        FrameQueue queue = new FrameQueue();
        Frame frame = new Frame(bitmap);
        AbstractMap.SimpleEntry<String, Integer> entry = new AbstractMap.SimpleEntry<>("t", 1);
        // Kind 18 sets the entry as the frame's metadata and puts the frame at the head of the
        // queue.
        run(queue, frame, entry, 18);
        assertSame(entry, frame.metadata);
        assertSame(frame, queue.frames.peekFirst());

        Settings settings = new Settings();
        settings.primary = "aac";
        settings.secondary = "avc";
        ExportException error = new ExportException("export", null, 7000);
        List<Object> notified = new ArrayList<>();
        ExportSession export = new ExportSession((r, e) -> notified.addAll(List.of(r.audioEncoderName, r.videoEncoderName, r.processedInputs, r.exception, e)));
        // Kind 19 gives the export's listener a result carrying the encoder names from Settings,
        // the collection's sources as processed inputs and the error, and also passes the error
        // separately. That yields the five-element list.
        run(new ExporterHolder(new SessionRef(export), settings), (SourceProvider) () -> new SourceCollection(audio), error, 19);
        assertEquals(List.of("aac", "avc", List.of(audio), error, error), notified);
    }

    @Test
    public void webViewClientCallbacksGoToTheDartSideForTrackedInstances() {
        DartExecutor dart = new DartExecutor();
        String name = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading";
        // The Dart side reads an instance (128 and its identifier) as the identifier.
        StandardMessageCodec dartCodec = new StandardMessageCodec() {
            protected Object read(java.nio.ByteBuffer in) {
                if ((in.get(in.position()) & 0xff) == 128) in.get();
                return super.read(in);
            }
        };
        // The handler stands in for the receiving side of requestLoading and records each decoded
        // message. The 13 and false are passed through as they are.
        dart.dart.setMessageHandler(name, new IncomingMessageHandler(new AppUpdater(dart.dart, name, dartCodec, null), (MessageHandler) (m, reply) -> got.add(m), 13, false));
        InstanceTracker tracker = new InstanceTracker();
        WebClientBridge bridge = new WebClientBridge(new ClientApiHolder(new ApiRegistrar(dart, tracker)));
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // While the tracker has no identifiers for the bridge or the view, kind 24 sends nothing.
        // Once both are tracked, the message is their identifiers, 5 and 6, followed by null.
        run(bridge, view, null, 24);
        assertEquals(List.of(), got);
        tracker.ids.put(bridge, 5L);
        tracker.ids.put(view, 6L);
        run(bridge, view, null, 24);
        assertEquals(List.of(java.util.Arrays.asList(5L, 6L, null)), got);
    }
}
