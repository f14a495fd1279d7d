/*
 * Gathers several callback interfaces in one class, each of which casts target to the type it
 * needs. The view filter reads target as a class array. The image callback keeps only camera
 * frames whose focus, exposure and white balance have settled, in a queue of at most three. The
 * event and frame callbacks forward to helpers. The method-call handler serves two channels: kind
 * 5 drives VoiceAudioManager's recording and chunked playback, and any other kind drives
 * WatchCaptureController's capture, brightness, diagnostics and recording-trim requests, replying
 * through the ResultWrapper either at once or by handing it to a task, listener or queued chunk.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import cn.lililibra.parrot_ai_app.MainActivity;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

/** Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on. */
public final class TaggedDelegate implements ViewClassFilter, VideoSink, TimestampedListener, MethodSubscriber, ImageCallback {

    /**
     * Only onMethodCall reads this. The value 5 selects the voice-audio channel, and every other
     * value falls to the watch-capture branch.
     */
    public final int kind;

    /**
     * Its runtime type must suit the callback in use: a Class[] for matches, a CaptureSession for
     * images, a TrackingSource for events, a VideoSource for frames, or a WatchCaptureController
     * or VoiceAudioManager for method calls. A mismatch fails with ClassCastException.
     */
    public final Object target;

    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true at the first class the view is an instance of; with {TextView.class}, a Button
     * matches because Button extends TextView. An empty array matches nothing.
     */
    @Override
    public final boolean matches(View view) {
        Class[] classes = (Class[]) this.target;
        for (Class cls : classes) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onImageAvailable(FrameReader reader) {
        Object obj;
        CaptureSession captureSession = (CaptureSession) this.target;
        FrameQueue frameQueue = captureSession.frameQueue;
        // getClass() here only forces a NullPointerException when reader is null.
        reader.getClass();
        try {
            // acquireLatestImage may throw IllegalStateException, which is caught below and only
            // logged.
            CapturedImage lastImageHandle = reader.acquireLatestImage();
            if (lastImageHandle != null) {
                frameQueue.getClass();
                FocusFrameInfo fb = null;
                // Only Camera2 metadata carries focus info. For any other metadata fb stays null,
                // so the frame counts as unsettled and is closed.
                CaptureMetadata captureMetadata = lastImageHandle.metadata();
                if (captureMetadata instanceof Camera2CaptureMetadata) {
                    fb = ((Camera2CaptureMetadata) captureMetadata).focusInfo;
                }
                // Only frames with settled focus, exposure and white balance are queued.
                if (fb != null && ((fb.getAfState() == AfState.LOCKED_FOCUSED || fb.getAfState() == AfState.PASSIVE_FOCUSED) && fb.getAeState() == AeState.CONVERGED && fb.getAwbState() == AwbState.CONVERGED)) {
                    Object obj2 = null;
                    // Under the queue lock the size stays at most three: with three frames
                    // present, the oldest is removed before the new frame is pushed at the front.
                    synchronized (frameQueue.lock) {
                        if (((ArrayDeque) frameQueue.frames).size() >= 3) {
                            obj2 = frameQueue.removeOldest();
                        }
                        ((ArrayDeque) frameQueue.frames).addFirst(lastImageHandle);
                    }
                    // When no frame was evicted, nothing is closed. Otherwise the evicted frame,
                    // not the new one, is closed below.
                    if (((CaptureTarget) frameQueue.target) == null || obj2 == null) {
                        return;
                    } else {
                        obj = obj2;
                    }
                } else {
                    ((CaptureTarget) frameQueue.target).getClass();
                    obj = lastImageHandle;
                }
                ((CapturedImage) obj).close();
            }
        } catch (IllegalStateException unused) {
            if (DebugFlags.isErrorEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public final void onEvent(long time, FrameEvent eventMask) {
        ViewLibrary.dispatch(time, eventMask, ((TrackingSource) this.target).callback);
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        VideoSource.b((VideoSource) this.target, videoFrame);
    }

    /**
     * The default label is written first, but Java still matches case 5 before it, so only kind
     * values other than 5 reach the watch-capture branch. result is always cast to ResultWrapper.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, MethodResult result) throws PackageManager.NameNotFoundException {
        Map mapOf;
        List list;
        switch (this.kind) {
            default:
                WatchCaptureController watchCaptureController = (WatchCaptureController) this.target;
                Executor executor = watchCaptureController.executor;
                RecordingController recordingController = watchCaptureController.permissionHelper;
                MainActivity mainActivity = watchCaptureController.activity;
                methodCall.getClass();
                // Branches that set mapOf fall through to a single success(mapOf) at the end.
                // Every other branch replies itself or hands result on, and returns.
                String str = methodCall.method;
                if (str.equals("diagnosticMetadata")) {
                    // Looks up the app's own package. A NameNotFoundException leaves onMethodCall,
                    // as declared.
                    PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // getLongVersionCode exists only from API 28 (P), so older releases use the
                    // int versionCode.
                    long longVersionCode = sdkVersion >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    MapEntry[] mapEntryArr = new MapEntry[3];
                    mapEntryArr[0] = new MapEntry("sdkInt", Integer.valueOf(sdkVersion));
                    String str2 = packageInfo.versionName;
                    if (str2 == null) {
                        str2 = "unknown";
                    }
                    // Yields, for example, "2.1.0+57", or "unknown+57" when no version name is
                    // set.
                    mapEntryArr[1] = new MapEntry("appVersion", str2 + '+' + longVersionCode);
                    mapEntryArr[2] = new MapEntry("model", TextHelper.concat(Build.MANUFACTURER, " ", Build.MODEL));
                    mapOf = MapFactory.ofEntries(mapEntryArr);
                } else {
                    if (str.equals("diagnosticSnapshot")) {
                        // The snapshot runs on the executor. The call succeeds at once with null
                        // and does not wait for it.
                        executor.execute(new WatchDiagnosticsTask(watchCaptureController, 1));
                        mapOf = null;
                    } else if (str.equals("setScreenBrightness")) {
                        Number number = (Number) methodCall.argument("brightness");
                        // A missing brightness becomes 0.01, and the value is clamped into
                        // 0.01..1.0, so 0 gives 0.01 and 1.5 gives 1.0. The change then runs on
                        // the UI thread, with result handed to the task.
                        float floatValue = number != null ? number.floatValue() : 0.01f;
                        if (floatValue < 0.01f) {
                            floatValue = 0.01f;
                        }
                        mainActivity.runOnUiThread(new BrightnessTask(watchCaptureController, floatValue > 1.0f ? 1.0f : floatValue, (ResultWrapper) result));
                        return;
                    } else {
                        if (str.equals("restoreScreenBrightness")) {
                            mainActivity.runOnUiThread(new BrightnessRestoreTask(1, watchCaptureController, (ResultWrapper) result));
                            return;
                        }
                        if (str.equals("start")) {
                            // Only an explicit Boolean true enables audio; a missing or
                            // non-boolean argument means no audio.
                            boolean audioRequested = ObjectsHelper.areEqual(methodCall.argument("audio"), Boolean.TRUE);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Logs every input to the decision below, including both permission
                            // states, before any check is made.
                            WatchLog.log("watch.capture.prepare sdk=" + sdkInt + " resumed=" + watchCaptureController.resumed + " pending=" + (watchCaptureController.pendingResult != null) + " audio=" + audioRequested + " cameraPermission=" + mainActivity.checkSelfPermission("android.permission.CAMERA") + " microphonePermission=" + mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO"));
                            boolean resumed = watchCaptureController.resumed;
                            // A start is accepted only while the activity is resumed and no
                            // earlier start still holds a pending result.
                            if (resumed && watchCaptureController.pendingResult == null) {
                                // Camera permission is always required; microphone permission is
                                // required only when audio was requested.
                                if (mainActivity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || (audioRequested && mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)) {
                                    WatchLog.log("watch.capture.rejected reason=camera_or_microphone_permission");
                                    ((ResultWrapper) result).error("capture_permission_required", "请先授予相机和所需的麦克风权限", null);
                                    return;
                                }
                                // From Android 13 (TIRAMISU) the notification permission is
                                // requested before starting. result and the audio choice are
                                // stored on the controller, startPending is cleared, and
                                // stopRunnable is scheduled 30 seconds later.
                                if (sdkInt >= Build.VERSION_CODES.TIRAMISU && mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                    WatchLog.log("watch.notification.permission.request");
                                    watchCaptureController.pendingResult = (ResultWrapper) result;
                                    watchCaptureController.audioEnabled = audioRequested;
                                    watchCaptureController.startPending = false;
                                    watchCaptureController.mainHandler.postDelayed(watchCaptureController.stopRunnable, 30000L);
                                    mainActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 6187);
                                    return;
                                }
                                watchCaptureController.startService(audioRequested, (ResultWrapper) result);
                                return;
                            }
                            // Reaching here with resumed true means pendingResult was set, so the
                            // log tells the two rejection causes apart.
                            WatchLog.log("watch.capture.rejected reason=" + (resumed ? "permission_pending" : "activity_not_resumed"));
                            ((ResultWrapper) result).error("foreground_required", "请在 Android 7 及以上手机前台开始看护", null);
                            return;
                        } else if (str.equals("stop")) {
                            watchCaptureController.stopCapture();
                            ((ResultWrapper) result).success(null);
                            return;
                        } else if (str.equals("pulse")) {
                            // Each pulse stores the current elapsedRealtime on the controller and
                            // answers with the battery status map.
                            watchCaptureController.lastStartTime = SystemClock.elapsedRealtime();
                            mapOf = watchCaptureController.getBatteryStatus();
                        } else if (str.equals("trimRecording")) {
                            boolean capturing = watchCaptureController.capturing;
                            recordingController.getClass();
                            // Trimming needs an active capture, and only one trim may run: a
                            // non-null transformer means one is in progress.
                            if (!capturing || recordingController.transformer != null) {
                                ((ResultWrapper) result).error("trim_unavailable", "当前无法裁剪事件录像", null);
                                return;
                            }
                            try {
                                File inputFile = recordingController.resolveInput((String) methodCall.argument("input"));
                                String outputPath = (String) methodCall.argument("output");
                                // A null output becomes an IllegalArgumentException so that it
                                // lands in the same catch as the other bad arguments.
                                if (outputPath == null) {
                                    throw new IllegalArgumentException();
                                }
                                File canonicalFile = new File(outputPath).getCanonicalFile();
                                long fromMs = RecordingController.parseTimeMs(methodCall, "fromMs");
                                long untilMs = RecordingController.parseTimeMs(methodCall, "untilMs");
                                String name = inputFile.getName();
                                name.getClass();
                                Pattern patternCompile = Pattern.compile("clip-[0-9]{4}\\.mp4");
                                patternCompile.getClass();
                                // The input name must start with source-, and the output must sit
                                // in the input's directory, be named like clip-0001.mp4 and not
                                // exist yet. The range must lie in 0..35000 ms and span at least
                                // 100 ms, so fromMs 1000 with untilMs 1050 fails because 50 is
                                // below 100.
                                if (!StringHelper.startsWith(name, "source-", false) || !ObjectsHelper.areEqual(canonicalFile.getParentFile(), inputFile.getParentFile()) || !patternCompile.matcher(canonicalFile.getName()).matches() || canonicalFile.exists() || fromMs < 0 || untilMs > 35000 || untilMs - fromMs < 100) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                list = Collections.EMPTY_LIST;
                                SourceCollection emptyList = SourceCollection.EMPTY;
                                LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
                                SourceFactoryHolder requestInfo = SourceFactoryHolder.DEFAULT;
                                Uri uri = Uri.fromFile(inputFile);
                                ClipConfigBuilder clipConfigBuilder = new ClipConfigBuilder();
                                long startUs = TimeUtil.msToUs(fromMs);
                                // These checks repeat the range rules on the converted values and
                                // throw into the same catch if they fail.
                                Preconditions2.checkArgument(startUs >= 0);
                                clipConfigBuilder.startUs = startUs;
                                long endUs = TimeUtil.msToUs(untilMs);
                                Preconditions2.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0);
                                clipConfigBuilder.endUs = endUs;
                                clipConfigBuilder.relativeToLiveWindow = false;
                                ClipConfigBuilder clipping = new ClipConfig(clipConfigBuilder).toBuilder();
                                // -9223372036854775807L marks an unset time.
                                MediaClip mediaClip = uri != null ? new MediaClip(uri, null, null, list, emptyList, -9223372036854775807L) : null;
                                MediaItemSource mediaItemSource = new MediaItemSource("", new ClippingFactory(clipping), mediaClip, new LiveSettings(liveSettingsBuilder), MediaOptions.DEFAULT_OPTIONS, requestInfo);
                                TrimSettingsBuilder settingsBuilder = new TrimSettingsBuilder();
                                settingsBuilder.item = mediaItemSource;
                                // Without a clip the duration is left at the unset marker;
                                // otherwise it is converted from the clip's durationMs.
                                settingsBuilder.durationUs = mediaClip == null ? -9223372036854775807L : TimeUtil.msToUs(mediaClip.durationMs);
                                settingsBuilder.frameRate = -2147483647;
                                settingsBuilder.frameRateOption = FrameRateOption.DEFAULT;
                                settingsBuilder.encodingCapabilities = EncodingCapabilities.DEFAULT;
                                settingsBuilder.segments = emptyList;
                                TrimSettings trimSettings = new TrimSettings(settingsBuilder);
                                // The same new object is passed to TrimListener and stored as the
                                // controller's lock, so the listener and the controller share it
                                // for this run.
                                Object obj = new Object();
                                TransformerBuilder transformerBuilder = new TransformerBuilder((MainActivity) recordingController.activity);
                                String videoMime = MimeTypeHelper.normalize("video/avc");
                                // Each MIME type is normalized and then checked to be a video or
                                // audio type before it is set on the builder.
                                Preconditions2.checkArgument(MimeTypeHelper.isVideo(videoMime), "Not a video MIME type: %s", videoMime);
                                transformerBuilder.videoMimeType = videoMime;
                                String audioMime = MimeTypeHelper.normalize("audio/mp4a-latm");
                                Preconditions2.checkArgument(MimeTypeHelper.isAudio(audioMime), "Not an audio MIME type: %s", audioMime);
                                transformerBuilder.audioMimeType = audioMime;
                                transformerBuilder.listeners.add(new TrimListener(recordingController, obj));
                                Transformer transformer = transformerBuilder.build();
                                // The controller state is filled in before start(). A later
                                // exception, including one from start itself, therefore reaches
                                // the catch with pendingResult set.
                                recordingController.lock = obj;
                                recordingController.transformer = transformer;
                                recordingController.pendingResult = (ResultWrapper) result;
                                recordingController.outputFile = canonicalFile;
                                transformer.start(trimSettings, canonicalFile.getPath());
                                long startTime = SystemClock.elapsedRealtime();
                                // The progress task is posted to the controller's handler with the
                                // transformer, the start time and the output file.
                                recordingController.handler.post(new TrimProgressTask(recordingController, transformer, startTime, canonicalFile));
                                return;
                            } catch (Exception unused) {
                                // Once pendingResult is stored, cleanup goes through cancel() and
                                // nothing is sent here. Before that point, the call fails with
                                // invalid_recording.
                                if (recordingController.pendingResult != null) {
                                    recordingController.cancel();
                                    return;
                                }
                                ((ResultWrapper) result).error("invalid_recording", "事件片段裁剪参数不正确", null);
                                return;
                            }
                        } else if (str.equals("cancelTrim")) {
                            recordingController.cancel();
                            ((ResultWrapper) result).success(null);
                            return;
                        } else if (str.equals("recordingFrameBounds")) {
                            recordingController.getClass();
                            try {
                                long fromMs = RecordingController.parseTimeMs(methodCall, "fromMs");
                                long untilMs = RecordingController.parseTimeMs(methodCall, "untilMs");
                                // Unlike trimming there is no 100 ms minimum: untilMs only has to
                                // exceed fromMs and stay within 35000, so 0 to 1 passes. Parse
                                // failures reach the same catch.
                                if (fromMs < 0 || untilMs <= fromMs || untilMs > 35000) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Probing runs on the recording controller's executor, and
                                // FrameProbeTask receives result to answer.
                                recordingController.executor.execute(new FrameProbeTask(recordingController, methodCall, fromMs, untilMs, (ResultWrapper) result));
                                return;
                            } catch (Exception unused2) {
                                ((ResultWrapper) result).error("invalid_recording", "帧范围参数不正确", null);
                                return;
                            }
                        } else if (str.equals("recordingMetadata")) {
                            String path = (String) methodCall.argument("path");
                            if (path == null) {
                                ((ResultWrapper) result).error("invalid_recording", "缺少录像文件", null);
                                return;
                            }
                            try {
                                // Executor.execute throws RejectedExecutionException when it
                                // cannot accept the task. That case, like any other exception
                                // here, is reported as capture_closed.
                                executor.execute(new TaskRunnable(path, watchCaptureController, (ResultWrapper) result, 22));
                                return;
                            } catch (Exception unused3) {
                                ((ResultWrapper) result).error("capture_closed", "采集端已关闭", null);
                                return;
                            }
                        } else {
                            ((ResultWrapper) result).notImplemented();
                            return;
                        }
                    }
                }
                ((ResultWrapper) result).success(mapOf);
                return;
            case 5:
                VoiceAudioManager voiceAudioManager = (VoiceAudioManager) this.target;
                methodCall.getClass();
                // Every failed check throws and is caught at the end, so all rule violations reach
                // the caller as the same voice_audio error.
                try {
                    String str5 = methodCall.method;
                    if (str5.equals("prepare")) {
                        // prepare is refused while audio is running or an earlier prepare is
                        // pending. Its result is stored in pendingResult rather than answered
                        // here.
                        if (voiceAudioManager.running || voiceAudioManager.pendingResult != null) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // A readOnly value of true means playback only, which skips both
                        // permission checks below.
                        voiceAudioManager.playOnly = ObjectsHelper.areEqual(methodCall.argument("readOnly"), Boolean.TRUE);
                        voiceAudioManager.pendingResult = (ResultWrapper) result;
                        ArrayList arrayList = new ArrayList();
                        if (!voiceAudioManager.playOnly && voiceAudioManager.activity.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                            arrayList.add("android.permission.RECORD_AUDIO");
                        }
                        // BLUETOOTH_CONNECT is requested only from Android 12 (S); older releases
                        // never ask for it.
                        if (!voiceAudioManager.playOnly && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && voiceAudioManager.activity.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                            arrayList.add("android.permission.BLUETOOTH_CONNECT");
                        }
                        // With nothing missing, start2 runs at once. Otherwise the permission
                        // request, sent with the manager's requestCode, takes over.
                        if (arrayList.isEmpty()) {
                            voiceAudioManager.start2();
                            return;
                        }
                        MainActivity mainActivity2 = voiceAudioManager.activity;
                        mainActivity2.requestPermissions((String[]) arrayList.toArray(new String[0]), voiceAudioManager.requestCode);
                        return;
                    }
                    if (str5.equals("start")) {
                        // Recording controls need a running session that was not prepared as
                        // playback only.
                        if (!voiceAudioManager.running || voiceAudioManager.playOnly) {
                            throw new IllegalStateException("Check failed.");
                        }
                        voiceAudioManager.setRecording(true);
                        ((ResultWrapper) result).success(null);
                        return;
                    }
                    if (str5.equals("mute")) {
                        if (!voiceAudioManager.running || voiceAudioManager.playOnly) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Boolean bool = (Boolean) methodCall.argument("muted");
                        if (bool == null) {
                            throw new IllegalStateException("muted");
                        }
                        // muted true turns recording off; false turns it back on.
                        voiceAudioManager.setRecording(!bool.booleanValue());
                        ((ResultWrapper) result).success(null);
                        return;
                    }
                    if (str5.equals("play")) {
                        byte[] bArr = (byte[]) methodCall.argument("bytes");
                        if (bArr == null) {
                            throw new IllegalStateException("bytes");
                        }
                        Integer num = (Integer) methodCall.argument("generation");
                        // A missing generation becomes -1, which fails the check below unless
                        // playbackVersion is -1. Chunks tagged with an older generation are
                        // refused after a reset.
                        int iIntValue = num != null ? num.intValue() : -1;
                        if (!voiceAudioManager.running || iIntValue != voiceAudioManager.playbackVersion) {
                            throw new IllegalStateException("Check failed.");
                        }
                        int length = bArr.length;
                        // A chunk must hold an even number of bytes from 2 to 4800: 4800 passes,
                        // while 4801 and 3 fail.
                        if (2 > length || length >= 4801 || bArr.length % 2 != 0) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // No reply is sent here, because result travels with the chunk in
                        // playQueue. If offer returns false, the call fails instead.
                        if (!voiceAudioManager.playQueue.offer(new PendingAudioChunk(bArr, iIntValue, (ResultWrapper) result))) {
                            throw new IllegalStateException("Check failed.");
                        }
                        return;
                    }
                    if (str5.equals("stop")) {
                        voiceAudioManager.stop();
                        ((ResultWrapper) result).success(null);
                        return;
                    }
                    if (!str5.equals("reset")) {
                        ((ResultWrapper) result).notImplemented();
                        return;
                    }
                    Integer num2 = (Integer) methodCall.argument("generation");
                    if (num2 == null) {
                        throw new IllegalStateException("generation");
                    }
                    int iIntValue2 = num2.intValue();
                    // A generation may repeat or rise but never go back: with playbackVersion 4,
                    // reset to 4 or 5 is accepted and 3 fails.
                    if (iIntValue2 < voiceAudioManager.playbackVersion) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Under stateLock the new generation is stored, and any player is paused,
                    // flushed and restarted, which drops audio already written to it.
                    synchronized (voiceAudioManager.stateLock) {
                        voiceAudioManager.playbackVersion = iIntValue2;
                        AudioTrack audioTrack = voiceAudioManager.player;
                        if (audioTrack != null) {
                            audioTrack.pause();
                        }
                        AudioTrack audioTrack2 = voiceAudioManager.player;
                        if (audioTrack2 != null) {
                            audioTrack2.flush();
                        }
                        AudioTrack audioTrack3 = voiceAudioManager.player;
                        if (audioTrack3 != null) {
                            audioTrack3.play();
                        }
                    }
                    // Chunks still queued were accepted under the old generation. Each one is
                    // failed with interrupted before the reset itself succeeds, so every queued
                    // play call gets an answer.
                    while (true) {
                        PendingAudioChunk chunk = voiceAudioManager.playQueue.poll();
                        if (chunk == null) {
                            ((ResultWrapper) result).success(null);
                            return;
                        }
                        chunk.result.error("interrupted", "朗读已停止", null);
                    }
                } catch (Exception e) {
                    ((ResultWrapper) result).error("voice_audio", "音频设备忙或播放状态已变化，请重新连接", null);
                    return;
                }
        }
    }
}
