/*
 * Binds a handler to one channel name on a messenger; the registered lambda returns the encoded
 * answer directly.
 */
package unnamed;

import android.util.Log;

/** A method channel: calls arriving under its name are decoded with its codec and handed on. */
public final class NamedChannel {
    public final ChannelMessenger messenger;
    public final String name;
    public final CallCodec codec;

    public NamedChannel(ChannelMessenger messenger, String name, CallCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A handler that fails is answered with an "error" envelope carrying the stack trace. */
    public void setHandler(CallHandlerAdapter handler) {
        // A null handler unregisters the name.
        messenger.setMessageHandler(name, handler == null ? null : message -> {
            try {
                return handler.onMethodCall(codec.decodeMethodCall(message), codec);
            } catch (RuntimeException e) {
                return codec.encodeErrorWithStacktrace(e.getMessage(), Log.getStackTraceString(e));
            }
        });
    }
}
