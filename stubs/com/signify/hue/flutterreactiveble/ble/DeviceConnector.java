// Stand-in for com.signify.hue.flutterreactiveble.ble.DeviceConnector (flutter_reactive_ble plugin,
// served by no Maven registry): its stream callbacks, each handing the value to the given function.
package com.signify.hue.flutterreactiveble.ble;

import unnamed.ConnectEmitter;
import unnamed.ConnectionState;
import unnamed.ConnectionUpdate;
import unnamed.DeviceMatcher;
import unnamed.UpdateSource;
import unnamed.UpdateSourceFactory;

public final class DeviceConnector {
    public static UpdateSource p(UpdateSourceFactory factory, ConnectionUpdate request) {
        return (UpdateSource) factory.invoke(request);
    }

    public static void r(ConnectEmitter emitter, Object value) {
        emitter.invoke(value);
    }

    public static void a(ConnectEmitter emitter, Object value) {
        emitter.invoke(value);
    }

    public static void k(ConnectionState state, Object value) {
        state.invoke(value);
    }

    public static void w(ConnectionState state, Object value) {
        state.invoke(value);
    }

    public static void s(ConnectionState state, Object value) {
        state.invoke(value);
    }

    public static boolean b(DeviceMatcher matcher, Object device) {
        return (Boolean) matcher.invoke(device);
    }

    public static boolean A(DeviceMatcher matcher, Object device) {
        return (Boolean) matcher.invoke(device);
    }
}
