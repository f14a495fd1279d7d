// Stand-in for com.signify.hue.flutterreactiveble.channelhandlers.BleStatusHandler (flutter_reactive_ble plugin,
// served by no Maven registry): its status stream callbacks.
package com.signify.hue.flutterreactiveble.channelhandlers;

import com.signify.hue.flutterreactiveble.ble.BleStatus;
import unnamed.BleCallbackAdapter;
import unnamed.BleContext;

public final class BleStatusHandler {
    /** A new BLE status: kept as the context's status code. */
    public static Object b(BleContext context, BleStatus status) {
        context.statusCode = status.code;
        return null;
    }

    /** The status stream failed: kept as the context's error. */
    public static Object c(BleContext context, Throwable error) {
        context.error = error;
        return null;
    }

    /** A status stream value (status or error): handed to the adapter. */
    public static void d(BleCallbackAdapter adapter, Object value) {
        adapter.invoke(value);
    }

    public static void e(BleCallbackAdapter adapter, Object value) {
        adapter.invoke(value);
    }
}
