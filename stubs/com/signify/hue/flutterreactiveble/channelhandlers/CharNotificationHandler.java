// Stand-in for com.signify.hue.flutterreactiveble.channelhandlers.CharNotificationHandler
// (flutter_reactive_ble plugin, served by no Maven registry): its subscription callbacks.
package com.signify.hue.flutterreactiveble.channelhandlers;

import unnamed.NotificationSink;

public final class CharNotificationHandler {
    /** A notification value: handed to the sink. */
    public static void b(NotificationSink sink, Object value) {
        sink.invoke(value);
    }

    /** The subscription failed: the error is handed to the sink. */
    public static void c(NotificationSink sink, Object error) {
        sink.invoke(error);
    }
}
