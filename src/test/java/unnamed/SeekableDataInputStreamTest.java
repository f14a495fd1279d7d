/*
 * Checks that SeekableDataInputStream seeks forwards and backwards over a markable stream and
 * keeps position in step with reads, and that it refuses a stream without mark support.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.junit.Test;

public class SeekableDataInputStreamTest {
    @Test
    public void seekToForwardAndBackward() throws Exception {
        SeekableDataInputStream in = new SeekableDataInputStream(new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7}));
        in.seekTo(5);
        assertEquals(5, in.read());
        // Seeking backwards works here because ByteArrayInputStream supports mark and reset.
        in.seekTo(2);
        assertEquals(2, in.read());
        in.seekTo(3);
        assertEquals(3, in.read());
        // After reading byte 3 the position is 4, one past the last byte read.
        assertEquals(4, in.position);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesStreamWithoutMark() {
        // The base InputStream reports markSupported as false, so construction throws.
        new SeekableDataInputStream(new InputStream() {
            @Override
            public int read() {
                return -1;
            }
        });
    }
}
