/*
 * Binds one channel name on a binary messenger. Outgoing calls are encoded with the standard codec
 * and sent, and answers come back through a BinaryReply to deliver. Incoming bytes reach handle
 * through an IncomingMessageHandler registered under the same name, are decoded there and passed
 * to the handler with a ResultWrapper tied to the reply.
 */
package unnamed;

import android.util.Log;
import io.flutter.plugin.common.FlutterException;
import java.nio.ByteBuffer;

/** A named method channel over the binary messenger, with the standard method codec. */
public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;
    /**
     * Always the standard codec, which is why the static deliver decodes with
     * CodecDefaults.STANDARD and still matches.
     */
    public final CallCodec codec = CodecDefaults.STANDARD;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers (null: removes) the handler of this channel's calls. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingMessageHandler(this, handler, 14, false));
    }

    /** Calls a method on the Dart side; the callback, if any, gets the answer. */
    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : new BinaryReply(3, null, callback));
    }

    /** Decodes a call, hands it to the handler and answers a failure with an error envelope (IncomingMessageHandler kind 14). */
    void handle(MethodCallHandler handler, ByteBuffer message, BinaryReply reply) {
        ResultWrapper result = new ResultWrapper(codec, reply);
        // Decoding happens inside the try, so a malformed call gets the same error envelope as a
        // handler that throws.
        try {
            handler.onMethodCall(codec.decodeMethodCall(message), result);
        } catch (Exception e) {
            Log.e("MethodChannel#" + name, "Failed to handle method call", e);
            // With no reply object the failure is only logged.
            if (reply != null) reply.deliverEncoded(codec.encodeErrorWithStacktrace(e.getMessage(), Log.getStackTraceString(e)));
        }
    }

    /** Hands the Dart side's encoded answer to a callback (in kind 3): null means not implemented. */
    static void deliver(ByteBuffer reply, MethodResult callback) {
        if (reply == null) {
            callback.notImplemented();
            return;
        }
        Object value;
        try {
            value = CodecDefaults.STANDARD.decodeEnvelope(reply);
        } catch (FlutterException e) {
            callback.error(e.code, e.getMessage(), e.details);
            return;
        }
        callback.success(value);
    }
}
