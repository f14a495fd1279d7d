// Stand-in for com.signify.hue.flutterreactiveble.PluginController (flutter_reactive_ble plugin, served by no
// Maven registry): its Rx callbacks for connections, reads, writes and notifications keep what they are handed.
package com.signify.hue.flutterreactiveble;

import unnamed.BleOperation;
import unnamed.DeviceSession;
import unnamed.NotifyRequest;
import unnamed.ReadRequest;
import unnamed.WriteRequest;

public final class PluginController {
    public static void A(DeviceSession s, Object o) { s.keep(o); }
    public static void k(DeviceSession s, Object o) { s.keep(o); }
    public static void j(DeviceSession s, Object o) { s.keep(o); }
    public static void c(DeviceSession s, Object o) { s.keep(o); }
    public static void z(WriteRequest r, Object o) { r.keep(o); }
    public static void h(WriteRequest r, Object o) { r.keep(o); }
    public static void x(ReadRequest r, Object o) { r.keep(o); }
    public static void o(ReadRequest r, Object o) { r.keep(o); }
    public static void v(NotifyRequest r, Object o) { r.keep(o); }
    public static void t(NotifyRequest r, Object o) { r.keep(o); }
    public static void e(BleOperation r, Object o) { r.keep(o); }
    public static void i(BleOperation r, Object o) { r.keep(o); }
    public static void q(BleOperation r, Object o) { r.keep(o); }
}
