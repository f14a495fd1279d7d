/*
 * Wraps a reply so it is answered once, by whichever of success, error or notImplemented comes
 * first. In the binary form the codec encodes an envelope and the reply receives it. In the
 * fallback form no envelope is built, and only a failure runs the fallback.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MethodResult. Over a binary reply (codec, in) it encodes the envelope into the reply, once.
 * Over an owner and a fallback task (WatchCaptureController's "stop" request) it is the callback
 * of a call to the Dart side: an error or no handler runs the fallback at once.
 */
public final class ResultWrapper implements MethodResult {
    public final Object first;
    public final Object second;
    private final AtomicBoolean replied = new AtomicBoolean();

    public ResultWrapper(CallCodec codec, BinaryReply reply) {
        first = codec;
        second = reply;
    }

    public ResultWrapper(Object owner, Runnable fallback) {
        first = owner;
        second = fallback;
    }

    private void reply(ByteBuffer envelope, boolean ok) {
        // getAndSet makes the once-only check atomic, so two threads answering at the same time
        // still give one reply and one IllegalStateException.
        if (replied.getAndSet(true)) throw new IllegalStateException("Reply already submitted");
        if (second instanceof Runnable) {
            // Success in the fallback form does nothing more; error and notImplemented run the
            // fallback on the calling thread.
            if (!ok) ((Runnable) second).run();
        } else if (second != null) {
            ((BinaryReply) second).deliverEncoded(envelope);
        }
    }

    private CallCodec codec() {
        return first instanceof CallCodec ? (CallCodec) first : null;
    }

    @Override
    public void success(Object result) {
        reply(codec() == null ? null : codec().encodeSuccessEnvelope(result), true);
    }

    @Override
    public void error(String code, String message, Object details) {
        reply(codec() == null ? null : codec().encodeErrorEnvelope(code, message, details), false);
    }

    @Override
    public void notImplemented() {
        // In the binary form notImplemented sends a null envelope rather than an encoded one.
        reply(null, false);
    }
}
