/*
 * Strips padding from a frame length: one byte is dropped when flag bit 0x8 is set, then the
 * padding is subtracted.
 */
package unnamed;

public abstract class FramePadding {
    public static int unpaddedLength(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        // Example: length 10, flags 8, padding 4 gives 9 - 4 = 5; padding 12 would fail.
        if (padding <= length) {
            return length - padding;
        }
        ErrorThrower.fail(StringJoiner.format(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }
}
