/*
 * A snapshot of the device's maker, model and API level; current reads them from android.os.Build,
 * while the constructor accepts any values.
 */
package unnamed;

import android.os.Build;

/** The running device's maker, model and API level. */
public final class DeviceInfo {
    public final String manufacturer;
    public final String model;
    public final int sdkInt;

    public DeviceInfo(String manufacturer, String model, int sdkInt) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.sdkInt = sdkInt;
    }

    /**
     * Each call makes a new object, although Build values stay fixed for the life of the process.
     */
    public static DeviceInfo current() {
        return new DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT);
    }
}
