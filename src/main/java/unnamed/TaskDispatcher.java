/*
 * One callback object serves many unrelated interfaces. The type code picks the behaviour and
 * target holds the object each branch casts and acts on. The same instance is only meaningful for
 * the interface its type was built for: a mismatched target fails with ClassCastException inside
 * the chosen branch. Branches cover BLE stream callbacks, playback statistics, frame errors,
 * encoder ranking, camera shutdown futures, an app-update method channel and a WebView
 * reference-removal reply.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoFrameProcessingException;

import cn.lililibra.parrot_ai_app.MainActivity;

import com.signify.hue.flutterreactiveble.ble.DeviceConnector;
import com.signify.hue.flutterreactiveble.channelhandlers.BleStatusHandler;
import com.signify.hue.flutterreactiveble.channelhandlers.CharNotificationHandler;
import com.signify.hue.flutterreactiveble.channelhandlers.DeviceConnectionHandler;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class TaskDispatcher implements ItemConsumer, ListenerEvent, EncoderRanker, FrameErrorListener, ItemPredicate, SpeedListener, ReplyCallback, UpdateMapper, FutureResolver, ChannelCallHandler {
    public final int type;
    public final Object target;

    /**
     * Only loadData is kept. Type 14 makes invoke copy its data type into the recorder; the other
     * arguments are ignored.
     */
    public TaskDispatcher(EventTimestamp eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        type = 14;
        target = loadData;
    }

    public TaskDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * eventTime is ignored; only the type and target are kept.
     */
    public TaskDispatcher(EventTimestamp eventTime, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * value is ignored. Type 15 makes invoke do nothing beyond a null check on the listener.
     */
    public TaskDispatcher(EventTimestamp eventTime, Object target, long value) {
        type = 15;
        this.target = target;
    }

    @Override
    public final UpdateSource convertRequest(ConnectionUpdate request) {
        // Uses target as the factory regardless of type.
        return DeviceConnector.p((UpdateSourceFactory) target, request);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        SpeedHolder holder = (SpeedHolder) target;
        SpeedController controller = holder.controller;
        // Unchanged speeds return early, so refresh(false) runs only on a real change.
        if (speed == controller.speed) {
            return;
        }
        controller.speed = speed;
        controller.refresh(false);
    }

    @Override
    public final void accept(Object obj) {
        // Types not listed fall to the default branch, which assumes a ConnectionState target.
        switch (this.type) {
            case 4:
                BleStatusHandler.e((BleCallbackAdapter) target, obj);
                break;
            case 5:
                BleStatusHandler.d((BleCallbackAdapter) target, obj);
                break;
            case 9:
                CharNotificationHandler.b((NotificationSink) target, obj);
                break;
            case 10:
                CharNotificationHandler.c((NotificationSink) target, obj);
                break;
            case 11:
                Set set = (Set) target;
                CompletionSignal signal = (CompletionSignal) obj;
                Iterator it = set.iterator();
                // Every Disposer in the target set is disposed when any completion signal arrives,
                // whatever its value.
                while (it.hasNext()) {
                    ((Disposer) it.next()).dispose();
                }
                break;
            case 19:
                DeviceConnectionHandler.a((IndexedCallback) target, obj);
                break;
            case 20:
                DeviceConnector.r((ConnectEmitter) target, obj);
                break;
            case 21:
                DeviceConnector.a((ConnectEmitter) target, obj);
                break;
            case 22:
                DeviceConnector.k((ConnectionState) target, obj);
                break;
            case 26:
                DeviceConnector.w((ConnectionState) target, obj);
                break;
            default:
                DeviceConnector.s((ConnectionState) target, obj);
                break;
        }
    }

    @Override
    public final void onFrameProcessingError(VideoFrameProcessingException videoFrameProcessingException) {
        FrameCallbackRelay relay = (FrameCallbackRelay) ((ProcessorOwner) target).listener;
        // The error is wrapped as task type 29 and run on the relay's executor rather than on the
        // calling thread.
        relay.executor.execute(new ErrorTask(29, relay, videoFrameProcessingException));
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 12:
                PlaybackException playbackException = (PlaybackException) this.target;
                PlaybackStatsRecorder recorder = (PlaybackStatsRecorder) ((PlaybackEventListener) obj);
                recorder.lastError = playbackException;
                return;
            case 13:
                DecoderStats stats = (DecoderStats) this.target;
                PlaybackStatsRecorder statsRecorder = (PlaybackStatsRecorder) ((PlaybackEventListener) obj);
                // Counts accumulate across events: with 3 dropped frames recorded and an event
                // reporting 2, droppedFrames becomes 5.
                statsRecorder.droppedFrames += stats.droppedFrameCount;
                statsRecorder.skippedFrames += stats.skippedFrameCount;
                break;
            case 14:
                LoadData loadData = (LoadData) this.target;
                PlaybackStatsRecorder loadRecorder = (PlaybackStatsRecorder) ((PlaybackEventListener) obj);
                loadRecorder.lastLoadType = loadData.dataType;
                return;
            case 15:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 28:
                ((SessionObserver) obj).onOptions((MediaOptions) this.target);
                break;
            default:
                ((SessionObserver) obj).onGroup((ConfigGroup) this.target);
                return;
        }
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        AppUpdater appUpdater = (AppUpdater) target;
        MainActivity mainActivity = (MainActivity) appUpdater.activity;
        String str = methodCall.method;
        // These two methods go to the updater's executor, and methodResult is passed to that task;
        // this handler returns without replying.
        boolean equals = str.equals("installedApk");
        if (equals || str.equals("applyPatch")) {
            ((ExecutorService) appUpdater.executor).execute(new TaskRunnable(methodCall, appUpdater, (ResultWrapper) methodResult, 1));
            return;
        }
        try {
            // The hash comparison only preselects a branch; equals confirms the exact name, and
            // any mismatch replies notImplemented.
            int hashCode = str.hashCode();
            PackageManager packageManager = null;
            if (hashCode == -1703055564) {
                if (str.equals("openInstallSettings")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26 and newer, opens the per-app unknown-sources settings screen
                        // for this package. Success is replied on every API level, even when
                        // nothing was opened.
                        mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName())));
                    }
                    ((ResultWrapper) methodResult).success(null);
                } else {
                    ((ResultWrapper) methodResult).notImplemented();
                }
            } else if (hashCode == 553440171) {
                if (str.equals("canInstall")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        packageManager = mainActivity.getPackageManager();
                    }
                    ((ResultWrapper) methodResult).success(Boolean.valueOf(packageManager == null || packageManager.canRequestPackageInstalls()));
                } else {
                    ((ResultWrapper) methodResult).notImplemented();
                }
            } else if (hashCode != 1957569947 || !str.equals("install")) {
                ((ResultWrapper) methodResult).notImplemented();
            } else {
                // While the flag from appUpdater.peer is true, installation is refused with an
                // error reply.
                if (((Boolean) ((FlagSource) appUpdater.peer).get()).booleanValue()) {
                    // Thrown inside the try, so the catch below turns this message into an
                    // app_update error reply.
                    throw new IllegalStateException("\u8bf7\u5148\u505c\u6b62\u624b\u673a\u770b\u62a4\uff0c\u518d\u8fdb\u884c\u5b89\u88c5");
                }
                // Canonical paths resolve ".." segments and symlinks, so a path such as
                // app_updates/download-1/../../x/update.apk resolves outside this directory and
                // fails the check below.
                File canonicalFile = new File(mainActivity.getCacheDir(), "app_updates").getCanonicalFile();
                String path = (String) methodCall.argument("path");
                if (path == null) {
                    // A missing path becomes empty, which canonicalizes to the working directory
                    // and so fails the location check.
                    path = "";
                }
                File canonicalFile2 = new File(path).getCanonicalFile();
                File parentFile = canonicalFile2.getParentFile();
                // Only <cache>/app_updates/download-*/update.apk may be installed.
                if (ObjectsHelper.areEqual(parentFile != null ? parentFile.getParentFile() : null, canonicalFile)) {
                    File parentFile2 = canonicalFile2.getParentFile();
                    if (parentFile2 != null) {
                        String name = parentFile2.getName();
                        if (name != null && StringHelper.startsWith(name, "download-", false) && ObjectsHelper.areEqual(canonicalFile2.getName(), "update.apk") && canonicalFile2.isFile()) {
                            // Runs before the permission check, so it happens even when the
                            // install is then refused for lack of permission.
                            appUpdater.installDownloadedApk(canonicalFile2, (String) methodCall.argument("version"), (String) methodCall.argument("build"));
                            PackageManager packageManager2 = mainActivity.getPackageManager();
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager2.canRequestPackageInstalls()) {
                                // The authority is the package name plus ".app_updates", so a
                                // FileProvider must be declared under that name for this call to
                                // succeed.
                                Uri apkUri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".app_updates", canonicalFile2);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // The URI is set both as data and as clip data, so the
                                // read-permission grant reaches the receiving installer.
                                intent.setClipData(ClipData.newRawUri("APK", apkUri));
                                mainActivity.startActivity(intent);
                                ((ResultWrapper) methodResult).success(null);
                                return;
                            }
                            throw new IllegalStateException("\u8bf7\u5148\u5141\u8bb8\u5b89\u88c5\u6b64\u6765\u6e90\u7684\u5e94\u7528");
                        }
                    }
                }
                throw new IllegalArgumentException("\u5b89\u88c5\u5305\u8def\u5f84\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d");
            }
        } catch (Exception e) {
            // Every failure in the try ends here, so the caller always gets an app_update error
            // rather than an exception; a null message falls back to a fixed text.
            String message = e.getMessage();
            if (message == null) {
                message = "\u65e0\u6cd5\u6253\u5f00\u7cfb\u7edf\u5b89\u88c5\u754c\u9762";
            }
            ((ResultWrapper) methodResult).error("app_update", message, null);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Types 24 and every other type both match through the same DeviceMatcher, differing only
        // in the DeviceConnector check used.
        DeviceMatcher matcher = (DeviceMatcher) this.target;
        switch (this.type) {
            case 24:
                return DeviceConnector.b(matcher, obj);
            default:
                return DeviceConnector.A(matcher, obj);
        }
    }

    // Encoders that support variable bitrate mode (1) rank first.
    @Override
    public final int rankEncoder(MediaCodecInfo mediaCodecInfo) {
        // The target holds the MIME type; getCapabilitiesForType throws IllegalArgumentException
        // if the codec does not support it.
        String mimeType = (String) this.target;
        EncoderPolicy policy = EncoderSelection.DEFAULT_POLICY;
        if (mediaCodecInfo.getCapabilitiesForType(mimeType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        switch (this.type) {
            case 0:
                ((JobHandle) this.target).onCompletion(new IndexedCallback(2, completer));
                // Each branch returns a label describing the future, not a result value.
                return "Job.asListenableFuture";
            case 6:
                CameraRegistry registry = (CameraRegistry) target;
                // The completer is stored under the registry lock, so it is published to other
                // threads that take that lock.
                synchronized (registry.lock) {
                    registry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraRuntime runtime = (CameraRuntime) target;
                runtime.worker.stop();
                // The tracker is reset only if already initialized, so shutdown never creates it
                // just to tear it down; a rotation of -1 marks it as unknown.
                if (runtime.rotationTracker.isInitialized()) {
                    RotationTracker tracker = (RotationTracker) runtime.rotationTracker.getValue();
                    synchronized (tracker.lock) {
                        tracker.listener.disable();
                        tracker.callbacks.clear();
                        tracker.rotation = -1;
                    }
                }
                CameraRegistry cameraRegistry = runtime.registry;
                AsyncResult deinitFuture;
                synchronized (cameraRegistry.lock) {
                    // With no cameras, any pending deinit future is reused, or an already
                    // completed result is used so the chain below still fires.
                    if (cameraRegistry.cameras.isEmpty()) {
                        deinitFuture = cameraRegistry.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = CompletedResults.EMPTY;
                        }
                    } else {
                        deinitFuture = cameraRegistry.deinitFuture;
                        if (deinitFuture == null) {
                            // Created once and kept on the registry, so repeated shutdowns while
                            // cameras are releasing share one future; type 6 routes its completer
                            // into the branch above.
                            deinitFuture = FutureSupport.create(new TaskDispatcher(6, cameraRegistry));
                            cameraRegistry.deinitFuture = deinitFuture;
                        }
                        // Cameras move to the releasing set before release starts, and the map is
                        // cleared afterwards inside the same lock.
                        cameraRegistry.releasingCameras.addAll(cameraRegistry.cameras.values());
                        for (CameraHandle camera : cameraRegistry.cameras.values()) {
                            camera.release().whenDone(new CameraTask(19, cameraRegistry, camera), InlineExecutors.get());
                        }
                        cameraRegistry.cameras.clear();
                    }
                }
                // The caller's completer is settled through task 21 on the runtime executor once
                // the deinit future finishes.
                deinitFuture.whenDone(new CameraTask(21, runtime, completer), runtime.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public final void handleRemoveReply(Object obj) {
        long identifier = ((ReferenceEntry) target).identifier;
        if (obj instanceof List) {
            List list = (List) obj;
            // A list of one element or none is treated as success and nothing is logged.
            if (list.size() > 1) {
                AndroidWebKitError androidWebKitError = new AndroidWebKitError((String) list.get(0), (String) list.get(1), (String) list.get(2));
                new FailedResult(androidWebKitError);
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
            }
            return;
        }
        // Any reply that is not a list is treated as a failure to reach the removeStrongReference
        // channel and is logged with the identifier.
        AndroidWebKitError androidWebKitError2 = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.", "");
        new FailedResult(androidWebKitError2);
        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
    }
}
