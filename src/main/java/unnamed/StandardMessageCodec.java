/*
 * Turns values into bytes and back with a recursive tagged format. write emits a type byte and
 * then the payload. read switches on that byte to rebuild the value, recursing into list items and
 * into map keys and values. Lists and maps carry a count prefix, and strings and byte arrays a
 * length prefix; putSize writes these and size reads them. Both sides use the native byte order,
 * so writer and reader must share it. write and read are protected, so a subclass can extend them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard message codec of the channels: each value is a type byte and its data, in host
 * byte order (null 0, true 1, false 2, int 3, long 4, double 6, String 7, byte[] 8, List 12, Map 13).
 */
public class StandardMessageCodec {
    /**
     * Picks the byte order for putLong to match the nativeOrder that decodeMessage sets when
     * reading.
     */
    private static final boolean LE = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    /** Encodes a message; null stays null. */
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, message);
        return ByteBuffer.wrap(out.toByteArray());
    }

    /** Decodes a message; null stays null. */
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) return null;
        // Set before reading so that getInt, getLong, getShort and getDouble agree with the order
        // putLong wrote.
        message.order(ByteOrder.nativeOrder());
        Object value = read(message);
        // Bytes left after one complete value mean the buffer is not a single message, so it is
        // rejected.
        if (message.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        return value;
    }

    protected void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            // Short and Byte widen to a 4-byte int, so they decode as Integer.
            putLong(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            putLong(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            while (out.size() % 8 != 0) out.write(0);
            // The padding aligns the 8 value bytes to a multiple of 8. After a type byte at offset
            // 0, seven zeros follow and the value starts at offset 8. Float widens here and
            // decodes as Double.
            putLong(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String) {
            out.write(7);
            putBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(8);
            putBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            out.write(12);
            putSize(out, ((List) value).size());
            // Items are written recursively, so nested lists and maps are allowed. An unsupported
            // item throws partway through the output.
            for (Object item : (List) value) write(out, item);
        } else if (value instanceof Map) {
            out.write(13);
            putSize(out, ((Map) value).size());
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    protected Object read(ByteBuffer in) {
        // An empty buffer where a value is expected means the message was cut short.
        if (!in.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        // The mask gives 0 to 255, because get returns a signed byte.
        int type = in.get() & 0xff;
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.getInt();
            case 4: return in.getLong();
            case 6:
                // Rounds the position up to the next multiple of 8 to skip the padding. For
                // example, 1 becomes 8 and 8 stays 8.
                in.position((in.position() + 7) & ~7);
                return in.getDouble();
            case 7: return new String(bytes(in), StandardCharsets.UTF_8);
            case 8: return bytes(in);
            case 12: {
                int size = size(in);
                List list = new ArrayList<>(size);
                // Items are read in order, so the list order matches the encoded order.
                for (int i = 0; i < size; i++) list.add(read(in));
                return list;
            }
            case 13: {
                int size = size(in);
                Map map = new HashMap<>();
                // Java evaluates arguments left to right, so the key is read before the value,
                // matching write. A duplicate key keeps the later value.
                for (int i = 0; i < size; i++) map.put(read(in), read(in));
                return map;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void putLong(ByteArrayOutputStream out, long value, int count) {
        // Emits count bytes of value, low byte first on little-endian hosts and high byte first
        // otherwise. Each write keeps only the low 8 bits, so 0x0102 with count 2 on little-endian
        // gives 02 then 01.
        for (int i = 0; i < count; i++) out.write((int) (value >> 8 * (LE ? i : count - 1 - i)));
    }

    /** Sizes under 254 take one byte; 254 precedes a 16-bit size, 255 a 32-bit one. */
    private static void putSize(ByteArrayOutputStream out, int size) {
        // For example, 253 takes one byte, 300 is 254 followed by two bytes, and 70000 is 255
        // followed by four bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            putLong(out, size, 2);
        } else {
            out.write(255);
            putLong(out, size, 4);
        }
    }

    private static void putBytes(ByteArrayOutputStream out, byte[] bytes) {
        putSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static int size(ByteBuffer in) {
        int size = in.get() & 0xff;
        // The 16-bit size is masked to stay unsigned, up to 65535. The 32-bit size is read as a
        // signed int.
        return size < 254 ? size : size == 254 ? in.getShort() & 0xffff : in.getInt();
    }

    private static byte[] bytes(ByteBuffer in) {
        // The array is sized from the prefix, and get throws BufferUnderflowException if fewer
        // bytes remain than the prefix claims.
        byte[] bytes = new byte[size(in)];
        in.get(bytes);
        return bytes;
    }
}
