// Stand-in for Flutter's DartExecutor (the host): a messenger that delivers a channel's bytes to
// the handler registered for that channel name and hands the handler's reply back to the sender.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import unnamed.in;
import unnamed.so;
import unnamed.vu3;
import unnamed.xn;

public class DartExecutor implements xn {
    public final xn binaryMessenger = this;
    private final Map<String, vu3> handlers = new HashMap<>();

    /** Sends a message to the handler of the channel; with none, the reply gets null. */
    @Override
    public void q(String channel, ByteBuffer message, in reply) {
        vu3 handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        if (handler != null) {
            handler.a(message, reply);
        } else if (reply != null) {
            reply.b(null);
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
