package unnamed;

import io.flutter.plugin.common.FlutterException;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary method codec of the channels (little-endian). Values: 0 null, 1 true,
 * 2 false, 3 int, 4 long, 6 double (aligned to 8), 7 String, 8 byte[], 12 List, 13 Map; sizes take
 * 1 byte below 254, else 254 and 2 bytes or 255 and 4 bytes.
 */
public final class CodecDefaults implements CallCodec {
    public static final CodecDefaults STANDARD = new CodecDefaults();

    @Override
    public MethodCall decodeMethodCall(ByteBuffer buffer) {
        ByteBuffer in = order(buffer);
        Object method = read(in);
        Object arguments = read(in);
        if (method instanceof String && !in.hasRemaining()) {
            return new MethodCall((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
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
            if (code instanceof String && (message == null || message instanceof String) && !in.hasRemaining()) {
                throw new FlutterException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }

    private static ByteBuffer order(ByteBuffer buffer) {
        return buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }

    private static ByteBuffer encode(int flag, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (flag >= 0) {
            out.write(flag);
        }
        for (Object value : values) {
            write(out, value);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        buffer.put(out.toByteArray()).flip();
        return buffer;
    }

    private static void number(ByteArrayOutputStream out, long value, int width) {
        for (int i = 0; i < width; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static void size(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            number(out, size, 2);
        } else {
            out.write(255);
            number(out, size, 4);
        }
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            number(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            number(out, (Long) value, 8);
        } else if (value instanceof Float || value instanceof Double) {
            out.write(6);
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            number(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String) {
            out.write(7);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            size(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            out.write(8);
            size(out, ((byte[]) value).length);
            out.write((byte[]) value, 0, ((byte[]) value).length);
        } else if (value instanceof List) {
            out.write(12);
            size(out, ((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            size(out, ((Map) value).size());
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static int readSize(ByteBuffer in) {
        int size = in.get() & 0xff;
        return size < 254 ? size : size == 254 ? in.getShort() & 0xffff : in.getInt();
    }


    private static Object read(ByteBuffer in) {
        if (!in.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        int type = in.get();
        switch (type) {
            case 0: return null;
            case 1: return Boolean.TRUE;
            case 2: return Boolean.FALSE;
            case 3: return in.getInt();
            case 4: return in.getLong();
            case 6: in.position((in.position() + 7) & ~7); return in.getDouble();
            case 7: case 8: {
                byte[] bytes = new byte[readSize(in)];
                in.get(bytes);
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            }
            case 12: {
                int length = readSize(in);
                List<Object> list = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int length = readSize(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < length; i++) {
                    map.put(read(in), read(in));
                }
                return map;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }
}
