/*
 * Two independent checks against the stored context, the permission grant and the system location
 * switch, each read fresh on every call.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/** Whether BLE scans may use location: the permission and the location service. */
public class LocationStatus {
    public final Context context;

    public LocationStatus(Context context) {
        this.context = context;
    }

    public boolean isPermissionGranted() {
        // Checks only ACCESS_FINE_LOCATION, so an app granted only coarse location gets false.
        return this.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isServiceEnabled() {
        // LocationManager.isLocationEnabled exists only from API 28.
        return ((LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
    }
}
