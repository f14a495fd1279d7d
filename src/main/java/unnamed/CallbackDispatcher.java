/*
 * Routes many callback interfaces through one object. The kind field picks which branch of accept
 * or onMethodCall runs, and target is cast to the type that branch expects, so a wrong pairing
 * throws ClassCastException. Most kinds of accept pass the value to static helpers for BLE
 * sessions, requests and scans, and one kind prints a GATT service tree to the debug log.
 * onMethodCall serves three channels: speech input, runtime permissions and an audio training
 * recorder. Each channel either answers the MethodResult at once or stores it in a pending field
 * on the target for a later callback. applyWindowInsets, onEvent, invoke and test ignore kind and
 * use target directly.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.media3.transformer.ExportException;

import cn.lililibra.parrot_ai_app.MainActivity;

import com.valsaza.webrtc.FlutterWebRTCPlugin;
import com.valsaza.webrtc.audio.AudioProcessingAdapter;
import com.valsaza.webrtc.audio.LocalAudioTrack;
import com.signify.hue.flutterreactiveble.PluginController;
import com.signify.hue.flutterreactiveble.ble.ReactiveBleClient;
import com.signify.hue.flutterreactiveble.channelhandlers.ScanDevicesHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Each instance fills one role. The constructor fixes kind and target, and every interface method
 * trusts that pairing without checking it.
 */
public final class CallbackDispatcher implements Consumer, WindowInsetsListener, TimestampedListener, MethodCallHandler, ValueConsumer, Predicate, Invocable {
    /**
     * Selects the branch in accept and onMethodCall. The values named here are 0–12, 15, 16, 18,
     * 19, 21, 22, 23 and 25, and the second constructor sets 28. Any other value reaches the
     * default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Context object handed to the chosen branch. Its runtime type must match the branch's cast,
     * or the call throws ClassCastException.
     */
    public final Object target;

    @Override
    public WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        // The target keeps the last insets it saw and the listeners to notify.
        InsetsState insetsState = (InsetsState) this.target;
        ArrayList arrayList = insetsState.listeners;
        Insets insets = windowInsetsCompat.impl.getInsets(519);
        Insets p_insetsConsumingSystemBars = windowInsetsCompat.impl.getInsets(64);
        // System insets are the per-side maximum of two inset type masks, so a side covered by
        // either mask counts. For example, a left value of 0 in one and 24 in the other gives 24.
        Insets systemInsets = Insets.max(insets, p_insetsConsumingSystemBars);
        // Stable insets combine the same two masks while ignoring visibility, so hidden bars still
        // count.
        Insets stableInsets = Insets.max(windowInsetsCompat.impl.getInsetsIgnoringVisibility(519), windowInsetsCompat.impl.getInsetsIgnoringVisibility(64));
        // Listeners run only when either merged value changed, so repeated identical dispatches
        // stop here after the stored values are compared.
        if (!systemInsets.equals(insetsState.systemInsets) || !stableInsets.equals(insetsState.stableInsets)) {
            insetsState.systemInsets = systemInsets;
            insetsState.stableInsets = stableInsets;
            // Every view of every listener gets its own InsetsSnapshot. Each snapshot is built
            // from the incoming insets, not from the merged values stored above.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                InsetsListener listener = (InsetsListener) arrayList.get(i);
                ArrayList views = listener.views;
                for (int index = views.size() - 1; index >= 0; index--) {
                    listener.onApplyInsets((View) views.get(index), new InsetsSnapshot(windowInsetsCompat.insets));
                }
            }
        }
        // The insets are returned unchanged whether or not any listener ran.
        return windowInsetsCompat;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0–12 forward to PluginController helpers, 15 and 16 to ReactiveBleClient, and 18
        // and 19 to ScanDevicesHandler. Each passes the cast target and leaves obj as it is, so
        // the helper decides what obj must be.
        switch (this.kind) {
            case 0:
                PluginController.A((DeviceSession) this.target, obj);
                return;
            case 1:
                PluginController.k((DeviceSession) this.target, obj);
                return;
            case 2:
                PluginController.z((WriteRequest) this.target, obj);
                return;
            case 3:
                PluginController.j((DeviceSession) this.target, obj);
                return;
            case 4:
                PluginController.e((BleOperation) this.target, obj);
                return;
            case 5:
                PluginController.x((ReadRequest) this.target, obj);
                return;
            case 6:
                PluginController.i((BleOperation) this.target, obj);
                return;
            case 7:
                PluginController.h((WriteRequest) this.target, obj);
                return;
            case 8:
                PluginController.v((NotifyRequest) this.target, obj);
                return;
            case 9:
                PluginController.t((NotifyRequest) this.target, obj);
                return;
            case 10:
                PluginController.o((ReadRequest) this.target, obj);
                return;
            case 11:
                PluginController.c((DeviceSession) this.target, obj);
                return;
            case 12:
                PluginController.q((BleOperation) this.target, obj);
                return;
            case 15:
                ReactiveBleClient.K((ClientHolder) this.target, obj);
                return;
            case 16:
                ReactiveBleClient.L((ClientHolder) this.target, obj);
                return;
            case 18:
                ScanDevicesHandler.c((DeviceScanState) this.target, obj);
                return;
            case 19:
                ScanDevicesHandler.a((DeviceScanState) this.target, obj);
                return;
            case 21: {
                // Builds a multi-line dump of the connected peripheral's services, characteristics
                // and descriptors. Here obj must be a ServiceList.
                GattSession gattSession = (GattSession) this.target;
                ServiceList serviceList = (ServiceList) obj;
                PeripheralLogger peripheralLogger = (PeripheralLogger) gattSession.logger;
                BluetoothDevice peripheral = ((BluetoothGatt) gattSession.gatt).getDevice();
                // getClass throws NullPointerException if the logger is null, before any logging
                // work starts.
                peripheralLogger.getClass();
                // The string is built only when this debug level check passes, so the nested loops
                // cost nothing otherwise.
                if (DebugLog.isEnabled(2)) {
                    DebugLog.log("Preparing services description");
                    StringBuilder sb = new StringBuilder("--------------- ====== Printing peripheral content ====== ---------------\n");
                    sb.append(UuidFormatter.formatAddress(peripheral.getAddress()));
                    sb.append("\nPERIPHERAL NAME: ");
                    sb.append(peripheral.getName());
                    sb.append("\n-------------------------------------------------------------------------");
                    for (BluetoothGattService service : (List<BluetoothGattService>) serviceList.services) {
                        sb.append("\n\n");
                        sb.append(service.getType() == BluetoothGattService.SERVICE_TYPE_PRIMARY ? "Primary Service" : "Secondary Service");
                        sb.append(" - ");
                        String str = null;
                        // Readable names are looked up by the short form of the UUID. A null short
                        // form or a missing table entry both fall back to the generic label below,
                        // and the full UUID is printed either way.
                        String shortName = GattUuids.shortName(service.getUuid());
                        if (shortName != null) {
                            str = GattUuids.serviceNames.get(shortName);
                        }
                        if (str == null) {
                            str = "Unknown service";
                        }
                        sb.append(str);
                        sb.append(" (");
                        sb.append(UuidFormatter.formatUuid(service.getUuid()));
                        sb.append(")\nInstance ID: ");
                        sb.append(service.getInstanceId());
                        sb.append("\n-> Characteristics:");
                        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
                            sb.append("\n\t* ");
                            String str2 = null;
                            String shortName2 = GattUuids.shortName(bluetoothGattCharacteristic.getUuid());
                            if (shortName2 != null) {
                                str2 = GattUuids.characteristicNames.get(shortName2);
                            }
                            if (str2 == null) {
                                str2 = "Unknown characteristic";
                            }
                            sb.append(str2);
                            sb.append(" (");
                            sb.append(UuidFormatter.formatUuid(bluetoothGattCharacteristic.getUuid()));
                            sb.append(")\n\t  Properties: ");
                            // Property bits are turned into text by the logger's helper.
                            sb.append(peripheralLogger.helper.describeProperties(bluetoothGattCharacteristic.getProperties()));
                            // The descriptor heading is written only for characteristics that have
                            // at least one descriptor.
                            if (!bluetoothGattCharacteristic.getDescriptors().isEmpty()) {
                                sb.append("\n\t  -> Descriptors: ");
                                for (BluetoothGattDescriptor descriptor : bluetoothGattCharacteristic.getDescriptors()) {
                                    sb.append("\n\t\t* ");
                                    String str3 = null;
                                    String shortName3 = GattUuids.shortName(descriptor.getUuid());
                                    if (shortName3 != null) {
                                        str3 = GattUuids.descriptorNames.get(shortName3);
                                    }
                                    if (str3 == null) {
                                        str3 = "Unknown descriptor";
                                    }
                                    sb.append(str3);
                                    sb.append(" (");
                                    sb.append(UuidFormatter.formatUuid(descriptor.getUuid()));
                                    sb.append(")");
                                }
                            }
                        }
                    }
                    sb.append("\n--------------- ====== Finished peripheral content ====== ---------------");
                    DebugLog.log(sb.toString());
                }
                return;
            }
            // Kind 23 hands obj to the target as a ResultEvent.
            case 23:
                ((ResultHandler) this.target).handle((ResultEvent) obj);
                return;
            // Every kind not matched above lands here and expects an ExportErrorHandler target and
            // an ExportException value.
            default:
                ((ExportErrorHandler) this.target).onError((ExportException) obj);
                return;
        }
    }

    @Override
    public final void onEvent(long time, FrameEvent event) {
        // Ignores kind. It forwards the timestamp and event together with the target's callback.
        ViewLibrary.dispatch(time, event, ((TrackingSource) this.target).callback);
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores kind and expects a TrimController target, as the second constructor sets.
        TrimController trimController = (TrimController) this.target;
        TrimListener trimListener = (TrimListener) obj;
        ((TrimTransformer) trimController.transformer).sink.getClass();
        trimListener.getClass();
        RecordingController recordingController = trimListener.controller;
        // Releases only when the listener's token is the same object as the controller's current
        // lock. A callback from an older listener therefore leaves a newer hold alone.
        if (recordingController.lock == trimListener.token) {
            recordingController.release(true);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Ignores kind and delegates to the filter helper with target cast to DeviceFilter.
        return ReactiveBleClient.e((DeviceFilter) this.target, obj);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        // Kind 22 handles speech input, 25 handles permissions, and every other kind handles the
        // audio training recorder.
        switch (this.kind) {
            case 22: {
                SpeechSession speechSession = (SpeechSession) this.target;
                // Null-checks the call before its method name is read.
                call.getClass();
                String str = call.method;
                // The hash comparisons narrow the method name and equals then confirms it. A hash
                // match with a different name falls through to notImplemented.
                int hashCode = str.hashCode();
                if (hashCode != -1367724422) {
                    if (hashCode != 3540994) {
                        if (hashCode == 109757538 && str.equals("start")) {
                            ResultWrapper resultWrapper = speechSession.pendingResult;
                            MainActivity activity = (MainActivity) speechSession.activity;
                            // Only one start may be outstanding. A second start gets a busy error
                            // while the first result is still stored.
                            if (resultWrapper != null) {
                                ((ResultWrapper) result).error("busy", "语音输入正在进行", null);
                                return;
                            }
                            // The result is stored instead of answered, and the transcript is
                            // reset, before listening or the permission prompt begins. The stored
                            // result stays pending after this call returns.
                            speechSession.pendingResult = (ResultWrapper) result;
                            speechSession.transcript = "";
                            if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                                speechSession.startListening();
                                return;
                            }
                            // Without microphone permission, the prompt uses the session's request
                            // code, and the stored result waits.
                            activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, speechSession.requestCode);
                            return;
                        }
                    } else if (str.equals("stop")) {
                        // stop ends the session with finish(null) and then answers this call with
                        // null. The result stored by start is a separate object.
                        speechSession.finish(null);
                        ((ResultWrapper) result).success(null);
                        return;
                    }
                } else if (str.equals("cancel")) {
                    // cancel clears the transcript before finish(null), whereas stop leaves the
                    // transcript as it is.
                    speechSession.transcript = "";
                    speechSession.finish(null);
                    ((ResultWrapper) result).success(null);
                    return;
                }
                ((ResultWrapper) result).notImplemented();
                return;
            }
            case 25: {
                PermissionHelper permissionHelper = (PermissionHelper) this.target;
                // The permission branch checks and requests permissions through the helper's
                // activity.
                MainActivity currentActivity = (MainActivity) permissionHelper.activity;
                call.getClass();
                String method = call.method;
                int hashCode2 = method.hashCode();
                if (hashCode2 != -551216036) {
                    if (hashCode2 != 1095692943) {
                        if (hashCode2 == 1536860025 && method.equals("checkAll")) {
                            ((ResultWrapper) result).success(MapFactory.mapOf(new MapEntry[]{new MapEntry("camera", permissionHelper.buildPermission("camera", "轻点可立即发起相机权限授权", "请在系统应用设置中开启相机权限", new String[]{"android.permission.CAMERA"})), new MapEntry("bluetooth", permissionHelper.bluetoothStatus()), new MapEntry("location", permissionHelper.locationStatus()), new MapEntry("photos", permissionHelper.photosStatus()), new MapEntry("microphone", permissionHelper.buildPermission("microphone", "轻点可立即发起麦克风权限授权", "请在系统应用设置中开启麦克风权限", new String[]{"android.permission.RECORD_AUDIO"})), new MapEntry("notifications", permissionHelper.notificationStatus())}));
                            return;
                        }
                    } else if (method.equals("request")) {
                        // request needs a permission name argument. Without one, the call gets an
                        // invalid_args error.
                        String permission = (String) call.argument("permission");
                        if (permission == null) {
                            ((ResultWrapper) result).error("invalid_args", "缺少权限标识", null);
                            return;
                        }
                        String[] requestable;
                        // Maps the name to the runtime permissions to prompt for on this device,
                        // or to null when nothing can be prompted. Null covers an unknown name,
                        // photos above API 29, notifications below API 33, location above API 30
                        // or with location off, and bluetooth with the adapter off.
                        switch (permission.hashCode()) {
                            case -1367751899:
                                if (!permission.equals("camera")) {
                                    requestable = null;
                                    break;
                                }
                                requestable = new String[]{"android.permission.CAMERA"};
                                break;
                            case -989034367:
                                if (!permission.equals("photos") || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                    requestable = null;
                                    break;
                                }
                                requestable = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                                break;
                            case 1272354024:
                                if (!permission.equals("notifications") || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    requestable = null;
                                    break;
                                }
                                requestable = new String[]{"android.permission.POST_NOTIFICATIONS"};
                                break;
                            case 1370921258:
                                if (!permission.equals("microphone")) {
                                    requestable = null;
                                    break;
                                }
                                requestable = new String[]{"android.permission.RECORD_AUDIO"};
                                break;
                            case 1901043637:
                                if (!permission.equals("location") || Build.VERSION.SDK_INT > Build.VERSION_CODES.R || !permissionHelper.locationEnabled()) {
                                    requestable = null;
                                    break;
                                }
                                requestable = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                                break;
                            case 1968882350:
                                if (!permission.equals("bluetooth") || !permissionHelper.bluetoothEnabled()) {
                                    requestable = null;
                                    break;
                                }
                                // From API 31 bluetooth needs both the scan and connect
                                // permissions; before that it needs fine location instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    requestable = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                                    break;
                                }
                                requestable = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                                break;
                            default:
                                requestable = null;
                                break;
                        }
                        // With nothing to prompt, the call answers at once with the current
                        // status.
                        if (requestable == null) {
                            ((ResultWrapper) result).success(permissionHelper.statusOf(permission));
                            return;
                        }
                        String[] format = requestable;
                        int length = requestable.length;
                        // Collects only the permissions not yet granted. For bluetooth on API 31
                        // with scan granted and connect missing, only connect is requested.
                        List ungranted = new ArrayList();
                        int i2 = 0;
                        while (i2 < length) {
                            String element = format[i2];
                            if (currentActivity.checkSelfPermission(element) != PackageManager.PERMISSION_GRANTED) {
                                ungranted.add(element);
                            }
                            i2++;
                        }
                        // If everything is granted, the call answers with the status without
                        // prompting. Otherwise only one prompt may be pending at a time.
                        if (ungranted.isEmpty()) {
                            ((ResultWrapper) result).success(permissionHelper.statusOf(permission));
                            return;
                        } else if (permissionHelper.pendingResult != null) {
                            ((ResultWrapper) result).error("busy", "权限请求正在进行", null);
                            return;
                        } else {
                            SharedPreferences sharedPreferences = permissionHelper.prefs;
                            String permissionName = permission;
                            boolean isBluetooth = permissionName.equals("bluetooth");
                            // Bluetooth on Android 11 and below is granted through location
                            String askedName = isBluetooth ? Build.VERSION.SDK_INT <= Build.VERSION_CODES.R ? "location" : permissionName : permissionName;
                            // Marks this permission as asked before the prompt appears. For
                            // example, bluetooth on API 30 writes asked_location.
                            sharedPreferences.edit().putBoolean("asked_" + askedName, true).apply();
                            // The result and permission name are kept pending under the helper's
                            // request code instead of being answered here.
                            permissionHelper.pendingResult = (ResultWrapper) result;
                            permissionHelper.pendingPermission = permission;
                            currentActivity.requestPermissions((String[]) ungranted.toArray(new String[0]), permissionHelper.requestCode);
                            return;
                        }
                    }
                } else if (method.equals("openSystemSettings")) {
                    // openSystemSettings picks a page from the argument. It opens Bluetooth
                    // settings when the adapter is off and location source settings when location
                    // is off. On API 26 and up notifications get the app notification page, and
                    // every other case gets the app settings page.
                    String arg = (String) call.argument("permission");
                    Intent intent;
                    if (ObjectsHelper.areEqual(arg, "bluetooth") && !permissionHelper.bluetoothEnabled()) {
                        intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                    } else if (ObjectsHelper.areEqual(arg, "location") && !permissionHelper.locationEnabled()) {
                        intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    } else if (ObjectsHelper.areEqual(arg, "notifications") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", currentActivity.getPackageName());
                    } else {
                        intent = permissionHelper.appSettingsIntent();
                    }
                    // The answer is true when a settings screen was started. It is false when both
                    // attempts threw ActivityNotFoundException.
                    boolean opened = true;
                    try {
                        currentActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Fall back to the app's own settings page
                        try {
                            currentActivity.startActivity(permissionHelper.appSettingsIntent());
                        } catch (ActivityNotFoundException e1) {
                            opened = false;
                        }
                    }
                    ((ResultWrapper) result).success(Boolean.valueOf(opened));
                    return;
                }
                ((ResultWrapper) result).notImplemented();
                return;
            }
            default: {
                // The recorder branch keeps all session state in the target, which holds the
                // pending results, deadline, timeout task, recorder, player and capture processor.
                RecordingState recordingState = (RecordingState) this.target;
                call.getClass();
                // Any exception in a branch is caught below. The caller sees either a
                // stopRecording(false) or an audio error, never the Failed requirement or Check
                // failed messages.
                try {
                    String str4 = call.method;
                    switch (str4.hashCode()) {
                        case -1274442605: {
                            if (!str4.equals("finish")) {
                                break;
                            }
                            // Finishing stops any capture recorder with stop(false) and marks
                            // the session finished, even when nothing is recording.
                            CaptureProcessor watchProcessor3 = recordingState.captureProcessor;
                            if (watchProcessor3 != null) {
                                TrainingRecorder watchRecorder3 = watchProcessor3.recorder;
                                if (watchRecorder3 != null) {
                                    watchRecorder3.stop(false);
                                }
                            }
                            recordingState.stopped = true;
                            ((ResultWrapper) result).success(null);
                            return;
                        }
                        case -934908847: {
                            if (!str4.equals("record")) {
                                break;
                            }
                            // record is refused in playback-only sessions. It also needs an armed
                            // session, no pending result and a deadline still in the future.
                            if (recordingState.playbackOnly) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!recordingState.armed || recordingState.pendingResult != null || SystemClock.elapsedRealtime() >= recordingState.deadline) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Integer secondsArg = (Integer) call.argument("seconds");
                            // A missing seconds argument becomes 0, which fails the 1–60 range
                            // check.
                            int seconds2 = secondsArg == null ? 0 : secondsArg.intValue();
                            if (seconds2 < 1 || seconds2 >= 61) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // When a capture processor is attached, audio comes from that
                            // processor's track instead of the microphone.
                            CaptureProcessor watchProcessor2 = recordingState.captureProcessor;
                            if (watchProcessor2 != null) {
                                recordingState.pendingResult = (ResultWrapper) result;
                                // The sequence is incremented first and passed to the timeout
                                // runnable, which ties that runnable to this recording.
                                int sequence = ++recordingState.sequence;
                                TimeoutRunnable buffer = new TimeoutRunnable(sequence, 2, recordingState, watchProcessor2);
                                TrainingRecorder watchRecorder2 = new TrainingRecorder(seconds2, watchProcessor2.outputFile, new RecordingListener(watchProcessor2, buffer));
                                watchProcessor2.recorder = watchRecorder2;
                                // The stop task runs two seconds after the requested length. For
                                // example, 10 seconds posts it after 12000 ms.
                                watchRecorder2.handler.postDelayed(watchRecorder2.stopTask, (seconds2 + 2) * 1000L);
                                return;
                            }
                            // The microphone path records 16 kHz mono 16-bit PCM with a buffer of
                            // at least 4096 bytes. A smaller or negative error value from
                            // getMinBufferSize therefore becomes 4096.
                            int bufferSize = Math.max(4096, AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
                            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                            // An AudioRecord that failed to start is released before the check
                            // fails. pendingResult is not set yet, so the caller gets an audio
                            // error.
                            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                                audioRecord.release();
                                throw new IllegalStateException("Check failed.");
                            }
                            // pendingResult is set before the temp file is created. If file
                            // creation throws, the catch routes through stopRecording(false)
                            // rather than an error reply.
                            recordingState.record = audioRecord;
                            recordingState.pendingResult = (ResultWrapper) result;
                            recordingState.stopped = false;
                            recordingState.level = 0.0d;
                            // The generation is read now and passed to the WAV task with the file,
                            // recorder, buffer size and seconds.
                            int generation = recordingState.generation;
                            File recordFile = File.createTempFile("training-record-", ".wav", recordingState.activity.getCacheDir());
                            WavRecordingTask wavRecordingTask = new WavRecordingTask(recordFile, audioRecord, recordingState, bufferSize, seconds2, generation);
                            // Capture runs on a new thread, and this call returns without
                            // answering; the stored result stays pending.
                            new Thread(wavRecordingTask).start();
                            return;
                        }
                        case -94942436: {
                            if (!str4.equals("supportsPitch")) {
                                break;
                            }
                            ((ResultWrapper) result).success(Boolean.TRUE);
                            return;
                        }
                        case 96860: {
                            if (!str4.equals("arm")) {
                                break;
                            }
                            // arm needs an already armed session and 1 to 63000 ms. A missing
                            // argument becomes 0 and fails.
                            Integer millisecondsArg = (Integer) call.argument("milliseconds");
                            int milliseconds = millisecondsArg == null ? 0 : millisecondsArg.intValue();
                            if (!recordingState.armed || milliseconds < 1 || milliseconds >= 63001) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The deadline and the posted timeout move together. Removing the
                            // queued task first leaves only one timeout pending.
                            recordingState.deadline = SystemClock.elapsedRealtime() + ((long) milliseconds);
                            recordingState.handler.removeCallbacks(recordingState.timeoutTask);
                            recordingState.handler.postDelayed(recordingState.timeoutTask, (long) milliseconds);
                            ((ResultWrapper) result).success(null);
                            return;
                        }
                        case 3443508: {
                            if (!str4.equals("play")) {
                                break;
                            }
                            // In an armed playback-only session, each play first pushes the
                            // deadline and timeout 60 s ahead, so the check below passes even
                            // after an earlier deadline.
                            if (recordingState.playbackOnly && recordingState.armed) {
                                recordingState.deadline = SystemClock.elapsedRealtime() + 60000L;
                                recordingState.handler.removeCallbacks(recordingState.timeoutTask);
                                recordingState.handler.postDelayed(recordingState.timeoutTask, 60000L);
                            }
                            if (!recordingState.armed || recordingState.pendingResult != null || SystemClock.elapsedRealtime() >= recordingState.deadline) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Object bytes = call.argument("bytes");
                            // bytes is required. A missing argument makes getClass throw
                            // NullPointerException, which ends in the audio error.
                            bytes.getClass();
                            byte[] demo = (byte[]) bytes;
                            Integer volumeArg = (Integer) call.argument("volume");
                            // volume defaults to 30 and pitch to 0. Pitch must be from −4 to 4
                            // semitones.
                            int volume = volumeArg == null ? 30 : volumeArg.intValue();
                            Integer pitchArg = (Integer) call.argument("pitchSemitones");
                            int pitchSemitones = pitchArg == null ? 0 : pitchArg.intValue();
                            if (pitchSemitones < -4 || pitchSemitones >= 5) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int length = demo.length;
                            // Demo data must be from 1 byte to 4194304 bytes (4 MiB), and volume
                            // from 0 to 100.
                            if (length < 1 || length >= 4194305 || volume < 0 || volume >= 101) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The bytes go to a cache temp file that the player opens by path. If
                            // the write fails, the stream is closed with the original throwable
                            // kept and then rethrown.
                            File demoFile = File.createTempFile("training-demo-", ".audio", recordingState.activity.getCacheDir());
                            FileOutputStream fileOutputStream = new FileOutputStream(demoFile);
                            try {
                                fileOutputStream.write(demo);
                            } catch (Throwable th) {
                                CloseUtil.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                            // lastDemoFile and pendingResult are set before preparation starts, so
                            // the player listeners and the catch below can see them.
                            recordingState.lastDemoFile = demoFile;
                            recordingState.pendingResult = (ResultWrapper) result;
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
                            mediaPlayer.setDataSource(demoFile.getPath());
                            // Volume is scaled to 0.0–1.0 for both channels; for example, 30
                            // becomes 0.3.
                            mediaPlayer.setVolume((float) volume / 100.0f, (float) volume / 100.0f);
                            // Preparation is asynchronous. The prepared listener receives the
                            // pitch, and the completion and error listeners report back through
                            // recordingState.
                            mediaPlayer.setOnPreparedListener(new PreparedListener(recordingState, pitchSemitones));
                            mediaPlayer.setOnCompletionListener(new CompletionListener(recordingState));
                            mediaPlayer.setOnErrorListener(new ErrorListener(recordingState));
                            mediaPlayer.prepareAsync();
                            recordingState.player = mediaPlayer;
                            return;
                        }
                        case 3540994: {
                            if (!str4.equals("stop")) {
                                break;
                            }
                            // stop calls stopRecording(true) and then answers with null.
                            recordingState.stopRecording(true);
                            ((ResultWrapper) result).success(null);
                            return;
                        }
                        case 93616297: {
                            if (!str4.equals("begin")) {
                                break;
                            }
                            // begin starts only from an idle state: not armed, no pending result
                            // of either kind and no capture processor. Otherwise the caller gets a
                            // busy error.
                            if (!recordingState.armed && recordingState.pendingResult == null && recordingState.pendingWatchResult == null && recordingState.captureProcessor == null) {
                                // Each flag is true only when the argument equals Boolean.TRUE. A
                                // missing or different value gives false.
                                recordingState.duringWatch = ObjectsHelper.areEqual(call.argument("duringWatch"), Boolean.TRUE);
                                recordingState.playbackOnly = ObjectsHelper.areEqual(call.argument("playbackOnly"), Boolean.TRUE);
                                String trackId = (String) call.argument("watchTrackId");
                                // A watch track id requires duringWatch and a matching local
                                // track.
                                if (trackId != null) {
                                    LocalAudioTrack track = recordingState.findTrack(trackId);
                                    if (!recordingState.duringWatch || track == null) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    AudioProcessingAdapter adapter = FlutterWebRTCPlugin.sharedSingleton.getAudioProcessingController().capturePostProcessing;
                                    adapter.getClass();
                                    File cacheDir = recordingState.activity.getCacheDir();
                                    // The processor is registered with the post-processing adapter
                                    // before it is added as a track sink. If adding the sink
                                    // throws, the processor is unregistered again so the adapter
                                    // does not keep it.
                                    CaptureProcessor processor = new CaptureProcessor(track, adapter, cacheDir);
                                    adapter.addProcessor(processor);
                                    try {
                                        track.addSink(processor);
                                        processor.attached = true;
                                    } catch (Exception e) {
                                        processor.adapter.removeProcessor(processor);
                                        throw e;
                                    }
                                    // This path arms at once with a new generation and a 15 s
                                    // deadline and timeout, and then answers.
                                    recordingState.captureProcessor = processor;
                                    recordingState.armed = true;
                                    recordingState.generation++;
                                    recordingState.deadline = SystemClock.elapsedRealtime() + 15000L;
                                    recordingState.handler.postDelayed(recordingState.timeoutTask, 15000L);
                                    ((ResultWrapper) result).success(null);
                                    return;
                                } else if (recordingState.playbackOnly) {
                                    recordingState.startWatch((ResultWrapper) result);
                                    return;
                                } else if (recordingState.activity.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                                    recordingState.startWatch((ResultWrapper) result);
                                    return;
                                } else {
                                    // Without permission, the result waits in pendingWatchResult
                                    // while the prompt uses request code 7412.
                                    recordingState.pendingWatchResult = (ResultWrapper) result;
                                    recordingState.activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 7412);
                                    return;
                                }
                            }
                            ((ResultWrapper) result).error("busy", "音频正在使用", null);
                            return;
                        }
                        case 102865796: {
                            if (!str4.equals("level")) {
                                break;
                            }
                            // level reports the capture recorder's peak when a processor exists.
                            // Otherwise it reports the microphone level while an AudioRecord is
                            // held, and 0 in every other case.
                            double level = 0.0d;
                            CaptureProcessor watchProcessor = recordingState.captureProcessor;
                            if (watchProcessor != null) {
                                TrainingRecorder watchRecorder = watchProcessor.recorder;
                                if (watchRecorder != null) {
                                    level = watchRecorder.peakLevel;
                                }
                            } else if (recordingState.record != null) {
                                level = recordingState.level;
                            }
                            ((ResultWrapper) result).success(Double.valueOf(level));
                            return;
                        }
                        case 1097075900: {
                            if (!str4.equals("reserve")) {
                                break;
                            }
                            // reserve needs an armed session, a session id of 1–128 letters,
                            // digits, underscores or hyphens, and a sequence of at least 1.
                            // Missing values become an empty id and 0, and both fail.
                            String sessionId = (String) call.argument("session");
                            String sessionId2 = sessionId == null ? "" : sessionId;
                            Integer sequence = (Integer) call.argument("sequence");
                            int sequence2 = sequence == null ? 0 : sequence.intValue();
                            if (recordingState.armed) {
                                Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,128}");
                                if (pattern.matcher(sessionId2).matches() && 1 <= sequence2 && sequence2 <= Integer.MAX_VALUE) {
                                    SharedPreferences preferences = recordingState.activity.getSharedPreferences("training_rounds", Context.MODE_PRIVATE);
                                    // Each session's sequence must only increase
                                    if (sequence2 <= preferences.getInt(sessionId2, 0)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // commit writes synchronously and returns false on failure.
                                    // That failure becomes a check failure instead of a success
                                    // reply.
                                    if (!preferences.edit().putInt(sessionId2, sequence2).commit()) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    ((ResultWrapper) result).success(null);
                                    return;
                                }
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        case 1835895835: {
                            if (!str4.equals("supportsWatchCapture")) {
                                break;
                            }
                            // Answers whether trackId names a local track. A missing id is passed
                            // to findTrack as null.
                            Boolean supportsWatchCapture = Boolean.valueOf(recordingState.findTrack((String) call.argument("trackId")) != null);
                            ((ResultWrapper) result).success(supportsWatchCapture);
                            return;
                        }
                        default:
                            break;
                    }
                    ((ResultWrapper) result).notImplemented();
                    return;
                } catch (Exception e3) {
                    // The results are compared by identity. Only the call that owns the stored
                    // pending result tears the recording down, and that path sends no reply here.
                    if (recordingState.pendingResult == result) {
                        recordingState.stopRecording(false);
                        return;
                    }
                    ((ResultWrapper) result).error("audio", "音频操作失败", null);
                    return;
                }
            }
        }
    }

    /**
     * General constructor. The caller must pair kind with a target of the type that kind's branch
     * casts to.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 28 and keeps only trimController. configHolder is ignored.
     */
    public CallbackDispatcher(TrimController trimController, ConfigHolder configHolder) {
        this.kind = 28;
        this.target = trimController;
    }
}
