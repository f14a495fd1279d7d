/*
 * Reads bit fields that need not align to bytes, keeping a bit position that reset puts back to
 * zero.
 */
package unnamed;

/** Reads bits, most significant first, from a byte array. */
public final class ParsableBitArray {
    public byte[] data = new byte[0];
    public int limit;
    public int bitPosition;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.bitPosition = 0;
    }

    public void skipBytes(int count) {
        // Moves count * 8 bits from wherever the position is, without realigning to a byte
        // boundary.
        bitPosition += count * 8;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // Takes byte bitPosition >> 3 and bit 7 - (bitPosition & 7) within it. With data
            // {0xA0}, reading 3 bits gives 1, 0, 1 = 5. limit is not consulted.
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
