// Stand-in for com.signify.hue.flutterreactiveble.ble.BleStatus (flutter_reactive_ble plugin, served by no Maven registry).
package com.signify.hue.flutterreactiveble.ble;

/** The state of the BLE stack as the plugin reports it. */
public enum BleStatus {
    UNKNOWN(0), UNSUPPORTED(1), UNAUTHORIZED(2), POWERED_OFF(3), LOCATION_SERVICES_DISABLED(4), READY(5);

    public final int code;

    BleStatus(int code) {
        this.code = code;
    }
}
