/*
 * Pulls the 33-bit PCR base out of a transport packet's adaptation field.
 */
package unnamed;

/** Timestamps of MPEG-TS packets (ISO/IEC 13818-1). */
public final class TsTimestamps {
    /**
     * The PCR base (90 kHz) of the 188-byte packet at start when it belongs to pcrPid and its
     * adaptation field carries one; else -9223372036854775807L (unset).
     */
    public static long readPcr(FrameEvent packet, int start, int pcrPid) {
        byte[] data = packet.data;
        // The packet needs 12 bytes from start, no transport error bit, the wanted PID, an
        // adaptation field of at least 7 bytes, and its PCR flag set.
        if (packet.limit - start < 12 || (data[start + 1] & 0x80) != 0
            || ((data[start + 1] & 0x1F) << 8 | (data[start + 2] & 0xFF)) != pcrPid
            || (data[start + 3] & 0x20) == 0 || (data[start + 4] & 0xFF) < 7 || (data[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        // Bytes 6 to 9 give 32 bits and the top bit of byte 10 gives the last one; the bytes 00 00
        // 00 01 80 give 3.
        return (data[start + 6] & 0xFFL) << 25 | (data[start + 7] & 0xFFL) << 17 | (data[start + 8] & 0xFFL) << 9
            | (data[start + 9] & 0xFFL) << 1 | (data[start + 10] & 0xFFL) >> 7;
    }
}
