/*
 * Encodes and decodes method calls and reply envelopes as byte buffers for platform channels. A
 * call is the method name followed by its arguments. An envelope starts with one flag byte, 0 for
 * success or 1 for error, followed by values written by the shared StandardMessageCodec. Decoding
 * throws IllegalArgumentException when bytes are left over or a value has the wrong type.
 */
package unnamed;

import io.flutter.plugin.common.FlutterException;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The standard binary method codec of the channels: its values as the standard message codec (StandardMessageCodec) has them. */
public final class CodecDefaults implements CallCodec {
    public static final CodecDefaults STANDARD = new CodecDefaults();
    /** The values are written and read as the standard message codec does. */
    private static final StandardMessageCodec VALUES = new StandardMessageCodec();

    @Override
    public MethodCall decodeMethodCall(ByteBuffer buffer) {
        // Reads a duplicate in native byte order, so the caller's buffer position and order stay
        // untouched.
        ByteBuffer in = order(buffer);
        Object method = read(in);
        Object arguments = read(in);
        // The method name must be a String and every byte must be consumed, or the call counts as
        // corrupted.
        if (method instanceof String && !in.hasRemaining()) {
            return new MethodCall((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        // Flag -1 writes no flag byte, so a call is just the name followed by the arguments.
        return encode(-1, call.method, call.arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(0, result);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(1, code, message, details);
    }

    @Override
    public ByteBuffer encodeErrorWithStacktrace(String message, String stacktrace) {
        // The code is fixed as "error" and details are null; the stack trace follows as a fourth
        // value.
        return encode(1, "error", message, null, stacktrace);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer buffer) {
        ByteBuffer in = order(buffer);
        int flag = in.get();
        if (flag == 0) {
            Object result = read(in);
            if (!in.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = read(in), message = read(in), details = read(in);
            if (in.hasRemaining()) {
                read(in); // the stack trace that encodeErrorWithStacktrace adds
            }
            // The code must be a String and the message a String or null; the error is then thrown
            // as FlutterException instead of returned.
            if (code instanceof String && (message == null || message instanceof String) && !in.hasRemaining()) {
                throw new FlutterException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }

    private static ByteBuffer order(ByteBuffer buffer) {
        return buffer.duplicate().order(ByteOrder.nativeOrder());
    }

    private static Object read(ByteBuffer in) {
        return VALUES.read(in);
    }

    private static ByteBuffer encode(int flag, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (flag >= 0) {
            out.write(flag);
        }
        for (Object value : values) {
            VALUES.write(out, value);
        }
        // Copies the bytes into a direct buffer and flips it, so it is ready to read from position
        // 0.
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        buffer.put(out.toByteArray()).flip();
        return buffer;
    }
}
