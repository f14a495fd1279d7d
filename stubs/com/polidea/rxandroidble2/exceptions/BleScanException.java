// Stand-in for com.polidea.rxandroidble2.exceptions.BleScanException (RxAndroidBle, served only as an AAR).
package com.polidea.rxandroidble2.exceptions;

/** A BLE scan that cannot start; reason: 1 Bluetooth off, 2 no Bluetooth, 3 no location permission, 4 location off. */
public class BleScanException extends RuntimeException {
    public final int reason;

    public BleScanException(int reason) {
        super("Scan failed, reason " + reason);
        this.reason = reason;
    }

    public int getReason() {
        return this.reason;
    }
}
