// Stand-in for com.signify.hue.flutterreactiveble.channelhandlers.DeviceConnectionHandler
// (flutter_reactive_ble plugin, served by no Maven registry): its connection update callback.
package com.signify.hue.flutterreactiveble.channelhandlers;

import unnamed.IndexedCallback;

public final class DeviceConnectionHandler {
    public static void a(IndexedCallback callback, Object update) {
        callback.invoke(update);
    }
}
