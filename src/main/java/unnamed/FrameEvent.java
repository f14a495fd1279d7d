/*
 * Reads big-endian unsigned numbers by advancing position one byte at a time, building each wider
 * read from two narrower ones. reset and resetTo rewind position to 0 and set a new limit; reset
 * reuses the array when it is large enough.
 */
package unnamed;

/** A byte array read from a position: big-endian numbers, as media containers store them. */
public final class FrameEvent {
    public byte[] data;
    public int position;
    public int limit;

    public FrameEvent(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Room for size bytes from 0 (a new array if the current one is smaller). */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void resetTo(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * Neither position nor limit is checked here. A read past limit succeeds while the array has
     * room, and a read past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates operands left to right, so the first byte is the high one: bytes 0x01
        // 0x02 give 0x0102, which is 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** Fails on a value that does not fit an int. */
    public int readUnsignedIntToInt() {
        long value = readUnsignedInt();
        // For example, 0x80000000 reads as 2147483648, which is above Integer.MAX_VALUE, so it is
        // rejected instead of wrapping to a negative int.
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
