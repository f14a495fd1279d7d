/*
 * Runs one of many small deferred tasks, selected by the kind number given at construction, using
 * up to three stored objects whose types depend on that kind. run casts the fields to the types
 * its branch expects, so each kind must be constructed with matching arguments; a mismatch fails
 * with ClassCastException only when the task runs. The tasks include delivering results or errors
 * to listeners and the UI thread, releasing an audio track along with a shared executor, a PCM
 * playback loop, validating and reading metadata from a recorded mp4, and forwarding WebView
 * client callbacks over a Flutter message channel. Any kind not matched by a case, including
 * values above 23, falls to the requestLoading WebView branch.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.transformer.ExportException;

import cn.lililibra.parrot_ai_app.MainActivity;

import com.valsaza.webrtc.GetUserMediaImpl;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. The meaning and type of first, second and third depend entirely
     * on this value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(ToggleHolder toggleHolder, Request request, Completer completer) {
        this.kind = 8;
        Map map = Collections.EMPTY_MAP;
        this.first = toggleHolder;
        this.second = request;
        this.third = completer;
    }

    public TaskRunnable(StateHolder stateHolder, Request request, Completer completer) {
        this.kind = 7;
        Map map = Collections.EMPTY_MAP;
        this.first = stateHolder;
        this.second = request;
        this.third = completer;
    }

    /**
     * The ChannelMapper argument is not stored; run calls ChannelMapper.map statically instead.
     * This constructor is meant for kinds 3 and 4, where third is a success or error reply.
     */
    public TaskRunnable(ChannelRouter channelRouter, ChannelMapper channelMapper, Channel channel, Object obj, int i) {
        this.kind = i;
        this.first = channelRouter;
        this.second = channel;
        this.third = obj;
    }

    /**
     * General form. The caller must supply a kind whose branch in run casts these three objects to
     * their actual types.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Feeds queued PCM chunks to the track and reports each chunk once the playback head has passed it.
    private void playAudio() {
        VoiceAudioManager voiceAudioManager = (VoiceAudioManager) this.first;
        AudioTrack audioTrack = (AudioTrack) this.second;
        ArrayBlockingQueue audioPlaybackQueue = (ArrayBlockingQueue) this.third;
        // Holds chunks fully written to the track but not yet reported, each keyed by the
        // cumulative frame count at which that chunk ends, in write order.
        ArrayDeque arrayDeque = new ArrayDeque();
        // Holds the chunk currently being written, possibly partly. It is kept in an object, so
        // flushPending can see it in the finally block.
        RecordResult recordResult = new RecordResult();
        // Snapshot of the playback version. A change by another thread means that queued and
        // in-flight audio is stale.
        int version = voiceAudioManager.playbackVersion;
        try {
            int offset = 0;
            long framesWritten = 0;
            while (voiceAudioManager.running && voiceAudioManager.player == audioTrack) {
                if (version != voiceAudioManager.playbackVersion) {
                    version = voiceAudioManager.playbackVersion;
                    PendingAudioChunk currentChunk = (PendingAudioChunk) recordResult.value;
                    // The in-flight chunk survives a version change only if it was already tagged
                    // with the new version. Otherwise it is reported as not played and dropped.
                    if (currentChunk == null || currentChunk.version != version) {
                        if (currentChunk != null) {
                            VoiceAudioManager.postChunkDone(currentChunk, voiceAudioManager, audioTrack, false);
                        }
                        recordResult.value = null;
                    }
                    while (!arrayDeque.isEmpty()) {
                        VoiceAudioManager.postChunkDone((PendingAudioChunk) ((MapEntry) arrayDeque.removeFirst()).value, voiceAudioManager, audioTrack, false);
                    }
                    // Frame counting restarts with the new version, so later deque keys compare
                    // against the playback head position from zero again.
                    offset = 0;
                    framesWritten = 0;
                }
                long headPosition;
                synchronized (voiceAudioManager.recordLock) {
                    // The head position is an int that wraps, so masking treats it as an unsigned
                    // 32-bit count. For example, a raw value of -1 becomes 4294967295.
                    headPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
                }
                // Example: after a first chunk of 4800 bytes, its entry is keyed 2400, and it is
                // reported as played once the head reaches frame 2400.
                while (!arrayDeque.isEmpty() && ((Number) ((MapEntry) arrayDeque.getFirst()).key).longValue() <= headPosition) {
                    VoiceAudioManager.postChunkDone((PendingAudioChunk) ((MapEntry) arrayDeque.removeFirst()).value, voiceAudioManager, audioTrack, true);
                }
                if (recordResult.value == null) {
                    // The short timeout keeps the loop returning to its running, player and
                    // version checks even when the queue is empty.
                    recordResult.value = audioPlaybackQueue.poll(5L, TimeUnit.MILLISECONDS);
                    offset = 0;
                }
                // Skips writing if the version changed while polling; the next pass handles the
                // change at the top of the loop.
                if (version == voiceAudioManager.playbackVersion) {
                    PendingAudioChunk pendingAudioChunk = (PendingAudioChunk) recordResult.value;
                    if (pendingAudioChunk != null) {
                        if (pendingAudioChunk.version != version) {
                            VoiceAudioManager.postChunkDone(pendingAudioChunk, voiceAudioManager, audioTrack, false);
                            recordResult.value = null;
                        } else {
                            int write;
                            synchronized (voiceAudioManager.recordLock) {
                                // Rechecks state under the lock, because stop or a version change
                                // may happen after the loop condition was tested. In that case
                                // nothing is written, and write is 0.
                                if (voiceAudioManager.running && voiceAudioManager.player == audioTrack && voiceAudioManager.playbackVersion == version) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                        // Below Android S the buffer is capped at 2400 frames, or
                                        // at half the chunk's byte count if that is smaller. For
                                        // example, a 1000-byte chunk gives 500 frames.
                                        audioTrack.setBufferSizeInFrames(Math.min(2400, pendingAudioChunk.data.length / 2));
                                    }
                                    byte[] data = pendingAudioChunk.data;
                                    // A non-blocking write may accept only part of the remaining
                                    // bytes. offset carries the position across loop passes until
                                    // the chunk is fully written.
                                    write = audioTrack.write(data, offset, data.length - offset, AudioTrack.WRITE_NON_BLOCKING);
                                } else {
                                    write = 0;
                                }
                            }
                            if (write < 0) {
                                // A negative track error code lands in the catch below, which
                                // posts the failure and ends the loop.
                                throw new IllegalStateException("Check failed.");
                            }
                            offset += write;
                            // Counts two bytes per frame. Keys in the deque and the masked head
                            // position are both in frames.
                            framesWritten += write / 2;
                            if (offset == pendingAudioChunk.data.length) {
                                arrayDeque.addLast(new MapEntry(Long.valueOf(framesWritten), pendingAudioChunk));
                                recordResult.value = null;
                            }
                            if (write == 0) {
                                // A zero-byte write means the track is full or the state check
                                // failed, so the loop waits briefly instead of spinning.
                                Thread.sleep(5L);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w("HealthVoiceAudio", "Playback failed", e);
            voiceAudioManager.mainHandler.post(new PlaybackFailureRunnable(27, voiceAudioManager, audioTrack));
        } finally {
            // Runs on every exit, normal or failed, so chunks still held are always passed to
            // flushPending.
            VoiceAudioManager.flushPending(recordResult, arrayDeque, voiceAudioManager, audioTrack);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) this.first;
                ResultDispatcher resultDispatcher = (ResultDispatcher) this.second;
                List list = (List) this.third;
                // A non-null error always takes precedence, and the list is then ignored.
                if (error != null) {
                    resultDispatcher.listener.onError(error);
                } else {
                    resultDispatcher.listener.onSuccess(list);
                }
                return;
            }
            case 1: {
                MethodCall pluginCall = (MethodCall) this.first;
                AppUpdater appUpdater = (AppUpdater) this.second;
                Activity activity = (MainActivity) appUpdater.activity;
                ResultWrapper resultWrapper = (ResultWrapper) this.third;
                Map map = null;
                try {
                    // Only installedApk returns data. Every other method applies a patch and
                    // replies with a null map. Both results go through the activity's UI thread.
                    if (pluginCall.method.equals("installedApk")) {
                        map = appUpdater.getUpdateInfo();
                    } else {
                        appUpdater.applyPatch(pluginCall);
                    }
                    activity.runOnUiThread(new ResultRunnable(resultWrapper, map, 0));
                } catch (Exception e) {
                    activity.runOnUiThread(new ErrorRunnable(resultWrapper, e));
                } catch (LinkageError unused) {
                    activity.runOnUiThread(new FailureRunnable(resultWrapper, 0));
                }
                return;
            }
            case 2: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ReleaseCallback releaseCallback = (ReleaseCallback) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts only while the handler's looper thread is alive, since a dead looper
                    // cannot run the callback.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new CallbackRunnable(8, releaseCallback));
                    }
                    // The last released track shuts the shared executor down.
                    synchronized (SharedExecutor.lock) {
                        if (--SharedExecutor.refCount == 0) {
                            ExecutorService executor = SharedExecutor.executor;
                            executor.shutdown();
                            // Cleared after shutdown, so the shut-down executor is not reached
                            // through the shared field.
                            SharedExecutor.executor = null;
                        }
                    }
                }
                return;
            }
            case 3: {
                ChannelRouter channelRouter = (ChannelRouter) this.first;
                // The channel is converted by ChannelMapper before routing. Case 4 does the same
                // but routes an error reply.
                channelRouter.route(ChannelMapper.map((Channel) this.second), (SuccessReply) this.third);
                return;
            }
            case 4: {
                ChannelRouter channelRouter2 = (ChannelRouter) this.first;
                channelRouter2.routeError(ChannelMapper.map((Channel) this.second), (ErrorReply) this.third);
                return;
            }
            case 5: {
                ArrayList registrations = (ArrayList) this.first;
                EventReceiver eventReceiver = (EventReceiver) this.second;
                String key = (String) this.third;
                try {
                    Registration registration = null;
                    int size = registrations.size();
                    // A linear scan that keeps only the first registration whose key matches. If
                    // there is no match, or the handler is null, nothing is delivered.
                    for (int i = 0; i < size; i++) {
                        Object next = registrations.get(i);
                        if (ObjectsHelper.equal(((Registration) next).key(), key)) {
                            registration = (Registration) next;
                            break;
                        }
                    }
                    if (registration != null) {
                        Listener listener = registration.handler();
                        if (listener != null) {
                            listener.deliver(eventReceiver);
                        }
                    }
                } catch (IllegalArgumentException unused) {
                }
                return;
            }
            case 6: {
                StateHolder stateHolder = (StateHolder) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // Runs exactly one of the two runnables, chosen by the ready flag at the time the
                // task runs. Case 9 does the same with the enabled flag.
                if (stateHolder.ready) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                return;
            }
            case 7: {
                StateHolder stateHolder2 = (StateHolder) this.first;
                Request request = (Request) this.second;
                Map map2 = Collections.EMPTY_MAP;
                Completer completer = (Completer) this.third;
                try {
                    // Only a RuntimeException reaches the completer. Errors and other throwables
                    // escape run.
                    stateHolder2.service.register(request);
                    completer.complete(null);
                } catch (RuntimeException e2) {
                    completer.fail(e2);
                }
                return;
            }
            case 8: {
                ToggleHolder toggleHolder = (ToggleHolder) this.first;
                Request request2 = (Request) this.second;
                Map map3 = Collections.EMPTY_MAP;
                Completer completer2 = (Completer) this.third;
                try {
                    toggleHolder.service.register(request2);
                    completer2.complete(null);
                } catch (RuntimeException e3) {
                    completer2.fail(e3);
                }
                return;
            }
            case 9: {
                ToggleHolder toggleHolder2 = (ToggleHolder) this.first;
                Runnable runnable3 = (Runnable) this.second;
                Runnable runnable4 = (Runnable) this.third;
                if (toggleHolder2.enabled) {
                    runnable3.run();
                } else {
                    runnable4.run();
                }
                return;
            }
            case 10:
                // The three fields are passed unchanged as the static helper's arguments, as in
                // cases 11, 13 and 20.
                EglRenderer.f((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                return;
            case 11:
                EglRenderer.b((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.RenderListener) this.third);
                return;
            case 12: {
                EmojiLoader emojiLoader = (EmojiLoader) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    ProviderResult lookup = FontProviders.lookup(emojiLoader.fontProvider);
                    // A missing provider is turned into an exception, so it follows the same
                    // onError and shutdown path as a load failure.
                    if (lookup == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    ProviderImpl providerImpl = lookup.provider;
                    synchronized (providerImpl.lock) {
                        // The executor is set under the provider's own lock before load is called.
                        providerImpl.executor = threadPoolExecutor;
                    }
                    lookup.provider.load(new LoadCallback(resultCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    resultCallback.onError(th);
                    // On failure the executor is shut down here, because no load callback will use
                    // it.
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 13:
                GetUserMediaImpl.a((GetUserMediaImpl) this.first, (Integer) this.second, (Runnable) this.third);
                return;
            case 14: {
                FrameHolder frameHolder = (FrameHolder) this.first;
                ((FrameSink) frameHolder.sink).onFrame((Bitmap) this.second, (androidx.media3.common.Format) this.third);
                return;
            }
            case 15: {
                RequestHolder requestHolder = (RequestHolder) this.first;
                SourceProvider sourceProvider = (SourceProvider) this.second;
                Source source = (Source) this.third;
                Session session = requestHolder.session;
                SourceCollection sources = sourceProvider.sources();
                SourceBuilder sourceBuilder = session.sourceBuilder;
                Config config = session.config;
                sourceBuilder.loader = DefaultLoader.from(sources);
                // The first and second sources are set only when the collection is non-empty.
                // Otherwise the earlier values are kept.
                if (!sources.isEmpty()) {
                    sourceBuilder.firstSource = (Source) sources.get(0);
                    sourceBuilder.secondSource = source;
                }
                // The primary source is computed once and reused on later runs.
                if (((Source) sourceBuilder.primarySource) == null) {
                    sourceBuilder.primarySource = SourceBuilder.findPrimary(config, (DefaultLoader) sourceBuilder.loader, (Source) sourceBuilder.firstSource, (Extractor) sourceBuilder.extractor);
                }
                // Runs whether or not any sources were found, using the config's current value.
                sourceBuilder.update(config.current());
                return;
            }
            case 16: {
                ProcessorHolder processorHolder = (ProcessorHolder) this.first;
                ErrorListener errorListener = (ErrorListener) this.second;
                VideoFrameProcessingException processingException = (VideoFrameProcessingException) this.third;
                // If the holder's listener is null, requireNonNull throws NullPointerException
                // before the error listener is called.
                errorListener.onError(new VideoSink.VideoSinkException(processingException, Objects.requireNonNull(processorHolder.listener)));
                return;
            }
            case 17: {
                ServerHolder serverHolder = (ServerHolder) this.first;
                String address = (String) this.second;
                ServerSocketHolder serverSocketHolder = (ServerSocketHolder) this.third;
                ServerState serverState = (ServerState) serverHolder.owner.state;
                ServerContext serverContext = serverState.context;
                serverState.address = address;
                SessionHandle sessionHandle = serverSocketHolder.session();
                // The session is stored under the socket's local port, and the context is marked
                // ready only when a session exists. start is called in both cases.
                if (sessionHandle != null) {
                    SessionDelegate sessionDelegate = serverContext.delegate;
                    int localPort = serverSocketHolder.getLocalPort();
                    sessionDelegate.server.sessions.put(localPort, sessionHandle);
                    serverContext.ready = true;
                }
                serverContext.start();
                return;
            }
            case 18:
                ((FrameQueue) this.first).dispatch((Frame) this.second, (Map.Entry) this.third);
                return;
            case 19: {
                ExporterHolder exporterHolder = (ExporterHolder) this.first;
                SourceProvider sourceProvider2 = (SourceProvider) this.second;
                ExportException exportException = (ExportException) this.third;
                SessionRef sessionRef = exporterHolder.sessionRef;
                SourceCollection sources2 = sourceProvider2.sources();
                Settings settings = exporterHolder.settings;
                String primary = (String) settings.primary;
                String secondary = (String) settings.secondary;
                ExportSession exportSession = (ExportSession) sessionRef.target;
                Result result = exportSession.result;
                MetadataWriter.write(result, sources2, primary, secondary);
                ErrorNotifier errorNotifier = exportSession.errorNotifier;
                result.exception = exportException;
                // The metadata is written and the exception stored on the result before build, so
                // the notified result carries both.
                errorNotifier.notifyError(result.build(), exportException);
                return;
            }
            case 20:
                VideoFileRenderer.d((VideoFileRenderer) this.first, (VideoFrame.I420Buffer) this.second, (VideoFrame) this.third);
                return;
            case 21:
                playAudio();
                return;
            case 22: {
                String filePath = (String) this.first;
                MainActivity activity = ((WatchCaptureController) this.second).activity;
                ResultWrapper resultWrapper = (ResultWrapper) this.third;
                try {
                    // Canonical paths resolve ".." segments and symbolic links, so the directory
                    // check applies to where the file really is.
                    File canonicalFile = new File(filePath).getCanonicalFile();
                    File recordingsDir = new File(activity.getFilesDir(), "watch-recordings").getCanonicalFile();
                    String path = canonicalFile.getPath();
                    // Only mp4 files inside the recordings directory are accepted.
                    if (!StringHelper.startsWith(path, recordingsDir.getPath() + File.separator, false) || !FileUtils.extension(canonicalFile).equals("mp4")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (canonicalFile.isFile()) {
                        long length = canonicalFile.length();
                        // Accepts sizes from 100 bytes up to 16777216 bytes, both inclusive.
                        if (100 <= length && length < 16777217) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            Map metadata;
                            try {
                                mediaMetadataRetriever.setDataSource(canonicalFile.getPath());
                                long width = WatchCaptureController.extractLongMetadata(mediaMetadataRetriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                long height = WatchCaptureController.extractLongMetadata(mediaMetadataRetriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                long durationMs = WatchCaptureController.extractLongMetadata(mediaMetadataRetriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // Width, height and duration must all be positive. A file the
                                // retriever reads without these values is rejected.
                                if (width <= 0 || height <= 0 || durationMs <= 0) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                metadata = MapFactory.of(new MapEntry[]{
                                        new MapEntry("width", Long.valueOf(width)),
                                        new MapEntry("height", Long.valueOf(height)),
                                        new MapEntry("durationMs", Long.valueOf(durationMs)),
                                        new MapEntry("hasAudio", Boolean.valueOf(ObjectsHelper.equal(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO), "yes")))});
                            } finally {
                                // The retriever is released on both the success path and the
                                // failure path.
                                mediaMetadataRetriever.release();
                            }
                            activity.runOnUiThread(new ResultRunnable(resultWrapper, metadata, 1));
                            return;
                        }
                    }
                    // Reached when the path is not a regular file or its size is out of range.
                    // Like every other failure in this case, it ends in the catch below.
                    throw new IllegalArgumentException("Failed requirement.");
                } catch (Exception e4) {
                    PluginBridge.nativeLogWriter.writeNativeLog("watch.recording.metadata.error", e4);
                    // Every failure is logged and answered with FailureRunnable code 4; the
                    // exception itself is not returned to the caller.
                    activity.runOnUiThread(new FailureRunnable(resultWrapper, 4));
                }
                return;
            }
            case 23: {
                WebClientBridge clientBridge = (WebClientBridge) this.first;
                WebView webView = (WebView) this.second;
                ClientCertRequest certRequest = (ClientCertRequest) this.third;
                ClientApiHolder apiHolder = clientBridge.api;
                CallbackStub callbackStub = new CallbackStub(16);
                ApiRegistrar registrar = apiHolder.registrar;
                // The callback is sent only when the bridge is known to the instance tracker. When
                // it is not, the error object is built but nothing is sent and nothing is thrown.
                if (!((InstanceTracker) registrar.instances).containsInstance(clientBridge)) {
                    new AndroidWebKitError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger messageBus = (BinaryMessenger) registrar.messenger;
                    StandardMessageCodec codec = registrar.codec();
                    // The same message-sending class used elsewhere for updates is reused here to
                    // send the bridge, view and request on the Flutter channel for
                    // client-certificate requests.
                    new AppUpdater(messageBus,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                            codec, null).send(ArgumentLists.of(clientBridge, webView, certRequest), new ReplyHandler(29, callbackStub));
                }
                return;
            }
            default: {
                WebClientBridge clientBridge2 = (WebClientBridge) this.first;
                WebView webView2 = (WebView) this.second;
                WebResourceRequest resourceRequest = (WebResourceRequest) this.third;
                ClientApiHolder apiHolder2 = clientBridge2.api;
                CallbackStub callbackStub2 = new CallbackStub(16);
                ApiRegistrar registrar2 = apiHolder2.registrar;
                // Same tracker rule as case 23. An untracked bridge sends nothing.
                if (!((InstanceTracker) registrar2.instances).containsInstance(clientBridge2)) {
                    new AndroidWebKitError("missing-instance-error",
                            "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger messageBus2 = (BinaryMessenger) registrar2.messenger;
                    StandardMessageCodec codec2 = registrar2.codec();
                    // The reply is handled through ReplyHandler kind 0, whereas case 23 uses kind
                    // 29.
                    new AppUpdater(messageBus2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec2, null)
                            .send(ArgumentLists.of(clientBridge2, webView2, resourceRequest), new ReplyHandler(0, callbackStub2));
                }
                return;
            }
        }
    }
}
