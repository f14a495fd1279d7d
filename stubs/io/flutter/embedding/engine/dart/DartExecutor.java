// Stand-in for Flutter's DartExecutor (the host): a messenger that delivers a channel's bytes to
// the handler registered for that channel name on the other side and hands the reply back. The
// app registers and sends on this object; the Dart side (a test or the start example) on `dart`.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import unnamed.BinaryReply;
import unnamed.so;
import unnamed.vu3;
import unnamed.xn;

public class DartExecutor implements xn {
    public final xn binaryMessenger = this;
    /** The Dart side's end of the same channels. */
    public final DartExecutor dart;
    private final Map<String, vu3> handlers = new HashMap<>();

    public DartExecutor() {
        dart = new DartExecutor(this);
    }

    private DartExecutor(DartExecutor app) {
        dart = app;
    }

    /** Sends a message to the other side's handler of the channel; with none, the reply gets null. */
    @Override
    public void q(String channel, ByteBuffer message, BinaryReply reply) {
        vu3 handler;
        synchronized (dart.handlers) {
            handler = dart.handlers.get(channel);
        }
        if (handler != null) {
            handler.a(message, reply);
        } else if (reply != null) {
            reply.deliverEncoded(null);
        }
    }

    @Override
    public void m(String channel, vu3 handler, so taskQueue) {
        C(channel, handler);
    }

    @Override
    public void C(String channel, vu3 handler) {
        synchronized (handlers) {
            if (handler == null) handlers.remove(channel);
            else handlers.put(channel, handler);
        }
    }
}
