/*
 * Runs one of two jobs for a WatchCaptureController, chosen by kind. Kind 0 handles a notification
 * permission timeout: it logs the resumed flag, fails any waiting result with foreground_required
 * and clears the pending start. Any other kind logs device, camera and AVC encoder diagnostics in
 * three separate try blocks. A failure in one block is written with its own tag, and the later
 * blocks still run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.PowerManager;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class WatchDiagnosticsTask implements Runnable {
    public final int kind;
    public final WatchCaptureController host;

    public WatchDiagnosticsTask(WatchCaptureController controller, int kind) {
        this.kind = kind;
        this.host = controller;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        WatchCaptureController controller = this.host;
        switch (kind) {
            case 0:
                // Records whether the controller was resumed at the moment the timeout fired.
                PluginBridge.logError("watch.notification.permission.timeout resumed=" + controller.resumed);
                ResultWrapper pendingResult = controller.pendingResult;
                if (pendingResult != null) {
                    // The message asks the user to return to the foreground and start watching
                    // again.
                    pendingResult.error("foreground_required", "请返回前台重新开始看护", null);
                }
                // Cleared after answering so this task cannot answer the same result twice;
                // startPending is reset whether or not a result was waiting.
                controller.pendingResult = null;
                controller.startPending = false;
                return;
            default:
                Context context = controller.activity;
                // Diagnostics go through the static PluginBridge.logError; failures go to this
                // writer's writeNativeLog with a tag and the exception.
                PluginBridge pluginBridge = PluginBridge.nativeLogWriter;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    int sdkInt = Build.VERSION.SDK_INT;
                    String release = Build.VERSION.RELEASE;
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    String versionName = packageInfo.versionName;
                    // getLongVersionCode exists from API 28; older devices fall back to the int
                    // versionCode, widened to long.
                    long longVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    String[] abis = Build.SUPPORTED_ABIS;
                    abis.getClass();
                    // All device facts go into one line of space-separated key=value pairs under
                    // the watch.device prefix.
                    PluginBridge.logError("watch.device sdk=" + sdkInt + " os=" + release + " manufacturer=" + manufacturer + " model=" + model + " app=" + versionName + " build=" + longVersionCode + " abi=" + ArrayHelper.join(abis, null, 63) + " powerSave=" + powerManager.isPowerSaveMode() + " batteryExempt=" + powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) + " telemetry=" + controller.getBatteryStatus());
                } catch (Exception e) {
                    // Catches any failure in this block, such as a failed package lookup, so the
                    // camera and encoder steps still run.
                    pluginBridge.writeNativeLog("watch.device.error", e);
                }
                try {
                    CameraManager cameraManager = context.getSystemService(CameraManager.class);
                    String[] cameraIdList = cameraManager.getCameraIdList();
                    cameraIdList.getClass();
                    // Only the IDs returned by ArrayHelper.take with 8 are examined.
                    for (String cameraId : (List<String>) ArrayHelper.take(cameraIdList, 8)) {
                        // Each camera has its own try block, so one unreadable camera does not
                        // stop the rest.
                        try {
                            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                            cameraCharacteristics.getClass();
                            StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            // Without a stream configuration map, outputSizes and supports720p
                            // stay null and are logged as null rather than false.
                            Size[] outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : null;
                            Object facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                            Object hardwareLevel = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                            Boolean supports720p = null;
                            if (outputSizes != null) {
                                int sizeCount = outputSizes.length;
                                boolean found720p = false;
                                int index = 0;
                                while (true) {
                                    if (index >= sizeCount) {
                                        break;
                                    }
                                    Size size = outputSizes[index];
                                    // Only an exact 1280x720 size counts; a camera that offers
                                    // only 1920x1080 logs false.
                                    if (size.getWidth() == 1280 && size.getHeight() == 720) {
                                        found720p = true;
                                        break;
                                    }
                                    index++;
                                }
                                supports720p = Boolean.valueOf(found720p);
                            }
                            // The fps ranges may be absent, in which case null is logged.
                            Range[] fpsRanges = (Range[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                            PluginBridge.logError("watch.camera.capabilities facing=" + facing + " hardwareLevel=" + hardwareLevel + " supports720p=" + supports720p + " fpsRanges=" + (fpsRanges != null ? ArrayHelper.take(fpsRanges, 12) : null));
                        } catch (Exception e) {
                            pluginBridge.writeNativeLog("watch.camera.capabilities.error", e);
                        }
                    }
                } catch (Exception e) {
                    // A failure to get the camera service or its ID list skips every camera but
                    // still lets the encoder step run.
                    pluginBridge.writeNativeLog("watch.camera.enumeration.error", e);
                }
                try {
                    ArrayList avcEncoders = new ArrayList();
                    MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
                    codecInfos.getClass();
                    for (MediaCodecInfo codecInfo : codecInfos) {
                        // Only encoders whose supported types include video/avc are collected.
                        if (codecInfo.isEncoder()) {
                            String[] supportedTypes = codecInfo.getSupportedTypes();
                            supportedTypes.getClass();
                            int typeCount = supportedTypes.length;
                            boolean isAvc = false;
                            int typeIndex = 0;
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    break;
                                } else if (StringsKt.equals(supportedTypes[typeIndex], "video/avc")) {
                                    isAvc = true;
                                    break;
                                } else {
                                    typeIndex++;
                                }
                            }
                            if (isAvc) {
                                avcEncoders.add(codecInfo);
                            }
                        }
                    }
                    for (MediaCodecInfo encoder : (List<MediaCodecInfo>) SetUtils.first(8, avcEncoders)) {
                        // isHardwareAccelerated exists from API 29; older devices log "unknown".
                        PluginBridge.logError("watch.encoder.capabilities name=" + encoder.getName() + " hardware=" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Boolean.valueOf(encoder.isHardwareAccelerated()) : "unknown"));
                    }
                    return;
                } catch (Exception e) {
                    // Any encoder enumeration failure is logged under its own tag, and the task
                    // then ends.
                    pluginBridge.writeNativeLog("watch.encoder.capabilities.error", e);
                    return;
                }
        }
    }
}
