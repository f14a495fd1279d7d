/*
 * One side encodes a call and decodes the envelope that answers it, while the other side decodes
 * the call and encodes a success or error envelope. Both sides must therefore use matching codecs.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Turns method calls and their reply envelopes into bytes and back. */
public interface CallCodec {
    MethodCall decodeMethodCall(ByteBuffer buffer);

    ByteBuffer encodeMethodCall(MethodCall call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    ByteBuffer encodeErrorWithStacktrace(String message, String stacktrace);

    /** The result of a success envelope; an error envelope throws FlutterException. */
    Object decodeEnvelope(ByteBuffer buffer);
}
