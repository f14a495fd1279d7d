/*
 * Decodes one packed unsigned integer from a stream, reading bytes until one has its high bit
 * clear.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads HDiffPatch's packed unsigned integers: 7 bits a byte, high bit set while more follow. */
public final class PackedUIntReader {
    /**
     * Groups arrive most significant first. Each byte shifts the value left by 7 before adding its
     * low 7 bits, so bytes 0x81 0x00 give 1 << 7 | 0 = 128. A stream that ends mid-number throws
     * EOFException, and a tenth byte with the high bit still set ends with IOException.
     */
    public static long readPackedUInt(InputStream input) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int code = input.read();
            if (code < 0) throw new EOFException();
            value = value << 7 | (code & 0x7f);
            if ((code & 0x80) == 0) return value;
        }
        throw new IOException("packed integer too long");
    }
}
