/*
 * InputStream that counts consumed bytes in position.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads a stream and counts in position the bytes read or skipped. */
public class OrderedDataInputStream extends InputStream {
    public final DataInputStream stream;
    public int position;

    public OrderedDataInputStream(InputStream input) {
        this.stream = new DataInputStream(input);
    }

    public OrderedDataInputStream(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    @Override
    public int read() throws IOException {
        int value = stream.read();
        // End of stream (-1) is not counted; inherited bulk reads go through read() and are
        // counted too.
        if (value >= 0) {
            position++;
        }
        return value;
    }

    /** Skips exactly count bytes; EOFException when the stream ends first. */
    public void skipFully(int count) throws IOException {
        // skip may return 0 before the end, so one read() tells a stall from end of stream.
        // Example: count 10, skip gives 4 then 0, read gets a byte, done becomes 5 and skipping
        // resumes.
        for (int done = 0; done < count; ) {
            int skipped = (int) stream.skip(count - done);
            if (skipped <= 0) {
                if (stream.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                skipped = 1;
            }
            done += skipped;
            position += skipped;
        }
    }
}
