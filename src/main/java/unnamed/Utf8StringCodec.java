/*
 * Converts between a String and UTF-8 bytes held in a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Strings as UTF-8 bytes. */
public final class Utf8StringCodec {
    public static ByteBuffer encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        // Flipped so position is 0 and limit is the byte count, ready to read; the string é gives
        // a limit of 2.
        buffer.flip();
        return buffer;
    }

    /** Decodes the buffer's remaining bytes. */
    public static String decode(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        // Reads through a duplicate, so the caller's buffer keeps its position.
        buffer.duplicate().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
