// Stand-in for com.signify.hue.flutterreactiveble.channelhandlers.ScanDevicesHandler (flutter_reactive_ble
// plugin, served by no Maven registry): its scan result and scan error callbacks.
package com.signify.hue.flutterreactiveble.channelhandlers;

import unnamed.DeviceScanState;

public final class ScanDevicesHandler {
    public static void c(DeviceScanState s, Object o) { s.keep(o); }
    public static void a(DeviceScanState s, Object o) { s.keep(o); }
}
