/*
 * Reads unsigned big-endian values from a byte array, and each read advances position. bytesLeft
 * compares that position with the limit set by reset.
 */
package unnamed;

/** A byte array read from a position up to a limit, big-endian. */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    /** Read position. */
    public int position;
    /** Limit. */
    public int limit;

    /** Reads from the start of the given data, up to limit. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    /** Empties the array, keeping room for limit bytes, and sets the limit. */
    public void reset(int limit) {
        // Reuses the current array when it already holds limit bytes, leaving its old contents in
        // place, and allocates a zeroed array otherwise.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int bytesLeft() {
        // Goes negative if skips or reads move position past limit.
        return limit - position;
    }

    /** The next unsigned byte, not consumed. */
    public int peekUnsignedByte() {
        return data[position] & 0xff;
    }

    public int readUnsignedByte() {
        // Masking with 0xff makes a stored byte -1 read as 255 instead of sign-extending.
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        // Java evaluates the left read first, so it supplies the high byte: 0x01 0x02 gives 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        // Bytes 0x01 0x02 0x03 give 1 << 16 | 0x0203 = 66051.
        return readUnsignedByte() << 16 | readUnsignedShort();
    }

    public void readBytes(byte[] target, int offset, int length) {
        // Bounds come from the array length, not from limit. position moves only after the copy
        // succeeds.
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
