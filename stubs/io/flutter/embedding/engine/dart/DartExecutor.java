// Stand-in for Flutter's DartExecutor (the host): a messenger that delivers a channel's bytes to
// the handler registered for that channel name on the other side and hands the reply back. The
// app registers and sends on this object; the Dart side (a test or the start example) on `dart`.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import unnamed.BinaryMessenger;
import unnamed.BinaryReply;
import unnamed.IncomingMessageHandler;
import unnamed.TaskQueue;

public class DartExecutor implements BinaryMessenger {
    public final BinaryMessenger binaryMessenger = this;
    /** The Dart side's end of the same channels. */
    public final DartExecutor dart;
    private final Map<String, IncomingMessageHandler> handlers = new HashMap<>();

    public DartExecutor() {
        dart = new DartExecutor(this);
    }

    private DartExecutor(DartExecutor app) {
        dart = app;
    }

    /** Sends a message to the other side's handler of the channel; with none, the reply gets null. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        IncomingMessageHandler handler;
        synchronized (dart.handlers) {
            handler = dart.handlers.get(channel);
        }
        if (handler != null) {
            // Runs on the sender's thread before send returns; Flutter delivers through the engine
            // asynchronously.
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.deliverEncoded(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, IncomingMessageHandler handler, TaskQueue taskQueue) {
        // The task queue is ignored here; Flutter runs the handler on it.
        setMessageHandler(channel, handler);
    }

    @Override
    public void setMessageHandler(String channel, IncomingMessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) handlers.remove(channel);
            else handlers.put(channel, handler);
        }
    }
}
