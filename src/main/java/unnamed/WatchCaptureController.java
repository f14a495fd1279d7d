/*
 * Drives a capture foreground service from the activity and reports to the other side of a named
 * message channel. The constructor wires the channel, a main-thread handler and a single-thread
 * executor, which is shared with a RecordingController. Starting goes through startService,
 * directly or via startPendingCapture once the activity is resumed. requestStop asks the channel
 * peer to stop, with a two-second delayed task posted alongside the request. stopCapture undoes
 * the start: it restores brightness and the screen-on flag, fails any pending request and stops
 * the service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.WindowManager;

import cn.lililibra.parrot_ai_app.MainActivity;
import cn.lililibra.parrot_ai_app.WatchCaptureService;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WatchCaptureController {
    /**
     * Set to the most recently constructed controller.
     */
    public static WatchCaptureController instance;
    public boolean resumed;
    public boolean capturing;
    /**
     * Stays true from the first stop request until stopCapture, so repeated requests send only one
     * "stop" call.
     */
    public boolean stopRequested;
    public ResultWrapper pendingResult;
    public boolean audioEnabled;
    public boolean startPending;
    /**
     * Records whether the window already kept the screen on before capture, so that stopCapture
     * clears the flag only when capture added it.
     */
    public boolean keepScreenOnWasSet;
    /**
     * A brightness to put back on the window; stopCapture restores it and then sets it to null.
     */
    public Float savedBrightness;
    public final MainActivity activity;
    public final PluginBinding binding;
    public final NativeChannel channel;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final RecordingController permissionHelper;
    public long lastStartTime;
    public final WatchDiagnosticsTask stopRunnable;

    public WatchCaptureController(MainActivity activity, PluginBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.channel = new NativeChannel(binding.engine.messenger, "cn.lililibra.parrot_ai_app/watch_capture");
        this.mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = singleThreadExecutor;
        RecordingController recordingController = new RecordingController(0);
        recordingController.activity = activity;
        recordingController.executor = singleThreadExecutor;
        recordingController.handler = new Handler(Looper.getMainLooper());
        this.permissionHelper = recordingController;
        this.lastStartTime = SystemClock.elapsedRealtime();
        this.stopRunnable = new WatchDiagnosticsTask(this, 0);
        // Assigned before the channel handler is installed.
        instance = this;
        channel.setHandler(new TaggedDelegate(6, this));
    }

    /**
     * Returns the retriever's value for key i parsed as a long. A missing or non-numeric value
     * goes to StateChecks.fail instead. The trailing 0 is returned only if that call comes back
     * normally.
     */
    public static final long extractLongMetadata(MediaMetadataRetriever mediaMetadataRetriever, int i) {
        String extractMetadata = mediaMetadataRetriever.extractMetadata(i);
        if (extractMetadata != null) {
            Long h = StringHelper.toLongOrNull(extractMetadata);
            if (h != null) {
                return h.longValue();
            }
        }
        StateChecks.fail("missing metadata");
        return 0L;
    }

    /**
     * Marks capture as active, keeps the screen on, and dispatches the start intent with the audio
     * extra, then replies success. The screen-on flag is read before it is added, which is what
     * lets stopCapture tell whether to clear it. Any exception is logged and undone through
     * stopCapture, and the caller gets a "foreground_start_failed" error.
     */
    public final void startService(boolean audio, ResultWrapper result) {
        PluginBridge bridge = PluginBridge.nativeLogWriter;
        PluginBridge.logError("watch.service.start audio=" + audio + " resumed=" + this.resumed);
        try {
            this.keepScreenOnWasSet = (this.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
            this.capturing = true;
            this.stopRequested = false;
            this.lastStartTime = SystemClock.elapsedRealtime();
            this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Intent putExtra = new Intent(this.activity, WatchCaptureService.class).setAction("cn.lililibra.parrot_ai_app.WATCH_START").putExtra("audio", audio);
            // API 26 and later start it as a foreground service through the helper; older versions
            // use a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompatHelper.startForegroundService(this.activity, putExtra);
            } else {
                this.activity.startService(putExtra);
            }
            PluginBridge.logError("watch.service.dispatched foregroundApi=" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O));
            result.success(null);
        } catch (Exception e) {
            bridge.writeNativeLog("watch.service.start.failed", e);
            stopCapture();
            result.error("foreground_start_failed", "无法启动手机看护服务", null);
        }
    }

    /**
     * Runs a deferred start only when a result is waiting, a start is pending and the activity is
     * resumed. The pending fields are cleared before startService is called. If the start then
     * fails, stopCapture finds no pending result, and the caller gets only the start error.
     */
    public final void startPendingCapture() {
        ResultWrapper resultWrapper = this.pendingResult;
        if (resultWrapper != null && this.startPending && this.resumed) {
            this.pendingResult = null;
            this.startPending = false;
            this.mainHandler.removeCallbacks(this.stopRunnable);
            startService(this.audioEnabled, resultWrapper);
        }
    }

    /**
     * Sends one stop request per capture, only while capturing. A timeout task is posted 2,000 ms
     * ahead, and the same task is given to the ResultWrapper that receives the channel reply.
     */
    public final void requestStop(String reason) {
        if (capturing && !stopRequested) {
            stopRequested = true;
            PluginBridge.logError("watch.stop.request reason=".concat(reason));
            BrightnessRestoreTask timeoutTask = new BrightnessRestoreTask(0, this, reason);
            this.mainHandler.postDelayed(timeoutTask, 2000L);
            this.channel.invoke("stop", Collections.singletonMap("reason", reason), new ResultWrapper(this, timeoutTask));
        }
    }

    public final void stopCapture() {
        this.permissionHelper.stop();
        Float f = this.savedBrightness;
        boolean anyMatch = false;
        if (f != null) {
            float floatValue = f.floatValue();
            this.savedBrightness = null;
            WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
            attributes.screenBrightness = floatValue;
            this.activity.getWindow().setAttributes(attributes);
        }
        boolean wasCapturing = this.capturing;
        this.capturing = false;
        this.stopRequested = false;
        // Passing null removes every pending post on this handler, including the stop timeout and
        // stopRunnable.
        this.mainHandler.removeCallbacksAndMessages(null);
        ResultWrapper resultWrapper = this.pendingResult;
        if (resultWrapper != null) {
            resultWrapper.error("capture_stopped", "手机看护已停止", null);
        }
        this.pendingResult = null;
        this.startPending = false;
        // For example, if the window already kept the screen on before capture started, the flag
        // stays set here.
        if (wasCapturing && !this.keepScreenOnWasSet) {
            anyMatch = true;
        }
        if (anyMatch) {
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Runs even when no capture was active.
        this.activity.stopService(new Intent(this.activity, WatchCaptureService.class));
    }

    /**
     * Builds a status map with battery level, charging state, temperature, storage space, OS
     * version and a thermal rating. registerReceiver with a null receiver only returns the last
     * battery broadcast, which is where the temperature comes from. A missing or non-positive
     * reading gives a null temperature.
     */
    public final Map getBatteryStatus() {
        Context context = this.activity;
        Object systemService = context.getSystemService("batterymanager");
        BatteryManager batteryManager = (BatteryManager) systemService;
        int intProperty = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        StatFs statFs = new StatFs(context.getFilesDir().getAbsolutePath());
        Object systemService2 = context.getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService2;
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int intExtra = registerReceiver != null ? registerReceiver.getIntExtra("temperature", Integer.MIN_VALUE) : Integer.MIN_VALUE;
        // The battery temperature is reported in tenths of a degree Celsius.
        Double temperatureC = intExtra > 0 ? Double.valueOf(intExtra / 10.0d) : null;
        // Critical when the thermal status is at least THERMAL_STATUS_CRITICAL on API 29+, or the
        // temperature is at least 46.0; for example a reading of 465 gives 46.5 and so is
        // critical.
        boolean critical = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || powerManager.getCurrentThermalStatus() < PowerManager.THERMAL_STATUS_CRITICAL) ? temperatureC != null && temperatureC.doubleValue() >= 46.0d : true;
        // Elevated only when not critical, and either the thermal status is at least
        // THERMAL_STATUS_MODERATE on API 29+ or the temperature is at least 42.0. For example, 430
        // gives 43.0 and so is elevated on a device reporting normal status.
        boolean elevated = !critical && ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && powerManager.getCurrentThermalStatus() >= PowerManager.THERMAL_STATUS_MODERATE) || (temperatureC != null && temperatureC.doubleValue() >= 42.0d));
        // batteryPercent is null unless the capacity lies between 0 and 100 inclusive.
        return MapFactory.mapOf(new MapEntry[]{new MapEntry("batteryPercent", (intProperty < 0 || intProperty >= 101) ? null : Integer.valueOf(intProperty)), new MapEntry("charging", Boolean.valueOf(batteryManager.isCharging())), new MapEntry("batteryTempC", temperatureC), new MapEntry("storageFreeBytes", Long.valueOf(statFs.getAvailableBytes())), new MapEntry("storageTotalBytes", Long.valueOf(statFs.getTotalBytes())), new MapEntry("osVersion", MessageFormatter.concat("Android ", Build.VERSION.RELEASE)), new MapEntry("thermalCritical", Boolean.valueOf(critical)), new MapEntry("thermalState", critical ? "critical" : elevated ? "elevated" : "normal")});
    }
}
