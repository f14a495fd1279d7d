// Stand-in for com.signify.hue.flutterreactiveble.ble.ReactiveBleClient (flutter_reactive_ble plugin, served by
// no Maven registry): its connection-state callbacks and its device filter.
package com.signify.hue.flutterreactiveble.ble;

import java.util.Objects;
import unnamed.ClientHolder;
import unnamed.DeviceFilter;

public final class ReactiveBleClient {
    public static void K(ClientHolder h, Object o) { h.keep(o); }
    public static void L(ClientHolder h, Object o) { h.keep(o); }

    /** Whether an update names the filter's device. */
    public static boolean e(DeviceFilter f, Object deviceId) { return Objects.equals(f.deviceId, deviceId); }
}
