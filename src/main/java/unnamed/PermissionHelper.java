/*
 * Computes a status map for each permission the channel knows and answers pending requests from
 * the platform callback. statusOf picks a per-permission method by name. That method checks
 * whether the radio or service is on and applies API-level cut-offs, then calls buildPermission.
 * buildPermission combines the grant state, the rationale flag and a stored asked_<name>
 * preference. onRequestPermissionsResult recomputes the status of pendingPermission, so
 * pendingResult and pendingPermission must be set before a request with requestCode goes out.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import java.util.HashMap;
import java.util.Map;

/**
 * The permissions channel's state (CallbackDispatcher kind 25). A status is a map: "status" (granted,
 * denied: can be asked; blocked: only the settings page helps; disabled: the radio or service is off;
 * notRequired: nothing to ask on this API level) and "message".
 */
public final class PermissionHelper {
    public final Activity activity;
    /**
     * The private "permissions" preferences file, which holds the asked_<name> flags read by
     * buildPermission.
     */
    public final SharedPreferences prefs;
    /** The request of "request". */
    public final int requestCode = 7411;
    public ResultWrapper pendingResult;
    public String pendingPermission;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("permissions", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new map on each call; message is null for granted and notRequired.
     */
    private static Map<String, Object> status(String status, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("message", message);
        return map;
    }

    /** Granted when all are; else denied while it can still be asked (never asked, or a rationale is due), blocked after. */
    public Map<String, Object> buildPermission(String name, String askHint, String settingsHint, String[] permissions) {
        // A name never recorded as asked starts out askable. An empty permissions array leaves
        // granted true.
        boolean canAsk = !prefs.getBoolean("asked_" + name, false);
        boolean granted = true;
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Once asked, a missing permission stays askable only while the platform wants a
                // rationale shown. For example, camera recorded as asked, not granted and with no
                // rationale due gives blocked with the settings hint.
                canAsk |= activity.shouldShowRequestPermissionRationale(p);
            }
        }
        if (granted) return status("granted", null);
        return canAsk ? status("denied", askHint) : status("blocked", settingsHint);
    }

    public boolean bluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService("bluetooth");
        // A missing manager or adapter counts as Bluetooth off.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean locationEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService("location");
        // API 28 and up asks the manager directly. Older releases count location as on when either
        // the gps or the network provider is enabled.
        return manager != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? manager.isLocationEnabled() : manager.isProviderEnabled("gps") || manager.isProviderEnabled("network"));
    }

    /** Up to API 30 Bluetooth scanning needs location (recorded as asked_location). */
    public Map<String, Object> bluetoothStatus() {
        if (!bluetoothEnabled()) return status("disabled", "请先打开蓝牙");
        // From API 31 the nearby-devices permissions replace location, recorded under the name
        // bluetooth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return buildPermission("bluetooth", "轻点可立即发起蓝牙权限授权", "请在系统应用设置中开启附近设备权限", new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
        }
        // Uses the name location and the fine location permission just as locationStatus does, so
        // one recorded ask counts for both.
        return buildPermission("location", "轻点可立即发起蓝牙权限授权", "请在系统应用设置中开启位置权限", new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }

    public Map<String, Object> locationStatus() {
        // Above API 30, location returns notRequired. This matches the API 31 switch in
        // bluetoothStatus.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) return status("notRequired", null);
        if (!locationEnabled()) return status("disabled", "请先开启定位服务");
        return buildPermission("location", "轻点可立即发起位置权限授权", "请在系统应用设置中开启位置权限", new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }

    public Map<String, Object> photosStatus() {
        // API 30 and later return notRequired; up to API 29 the storage write permission is
        // checked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) return status("notRequired", null);
        return buildPermission("photos", "轻点可立即发起相册权限授权", "请在系统应用设置中开启存储权限", new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /** Before API 33 notifications can only be turned on in the settings. */
    public Map<String, Object> notificationStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return buildPermission("notifications", "轻点可立即发起通知权限授权", "请在系统应用设置中开启通知权限", new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
        // Below API 24 notifications always count as on. Otherwise, off maps straight to blocked
        // because there is nothing to ask at runtime.
        boolean on = Build.VERSION.SDK_INT < Build.VERSION_CODES.N || ((NotificationManager) activity.getSystemService("notification")).areNotificationsEnabled();
        return on ? status("granted", null) : status("blocked", "请在系统应用设置中开启通知权限");
    }

    /** The status of one permission by its channel name; null for an unknown name. */
    public Map<String, Object> statusOf(String name) {
        switch (name) {
            case "camera":
                return buildPermission("camera", "轻点可立即发起相机权限授权", "请在系统应用设置中开启相机权限", new String[]{"android.permission.CAMERA"});
            case "microphone":
                return buildPermission("microphone", "轻点可立即发起麦克风权限授权", "请在系统应用设置中开启麦克风权限", new String[]{"android.permission.RECORD_AUDIO"});
            case "bluetooth":
                return bluetoothStatus();
            case "location":
                return locationStatus();
            case "photos":
                return photosStatus();
            case "notifications":
                return notificationStatus();
            default:
                return null;
        }
    }

    public Intent appSettingsIntent() {
        // Opens this app's details page in system settings, where the blocked hints send the user.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
    }

    /** The platform's answer to "request": the stored reply gets the new status; false for other codes. */
    public boolean onRequestPermissionsResult(int code, int[] grantResults) {
        ResultWrapper result = pendingResult;
        // Another request code, or no reply waiting, leaves the call for other handlers.
        if (code != requestCode || result == null) return false;
        // Cleared before answering, so a repeated callback finds nothing and returns false.
        pendingResult = null;
        // grantResults is not read; the status is recomputed, and an unknown pendingPermission
        // answers null.
        result.success(statusOf(pendingPermission));
        return true;
    }
}
