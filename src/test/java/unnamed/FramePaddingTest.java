/*
 * Checks FramePadding.unpaddedLength, which gives a frame's length after removing padding and,
 * with flag 8, one more byte.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FramePaddingTest {
    @Test
    public void unpaddedLength() {
        // With flag 8: 10 - 1 - 3 = 6. With flag 1 only the padding goes: 10 - 3 = 7.
        assertEquals(6, FramePadding.unpaddedLength(10, 8, 3));
        assertEquals(7, FramePadding.unpaddedLength(10, 1, 3));
        try {
            // Padding 10 is more than the 9 bytes left after the flag byte, so an
            // IllegalStateException is thrown with this message.
            FramePadding.unpaddedLength(10, 9, 10);
            throw new AssertionError();
        } catch (IllegalStateException e) {
            assertEquals("PROTOCOL_ERROR padding 10 > remaining length 9", e.getMessage());
        }
    }
}
