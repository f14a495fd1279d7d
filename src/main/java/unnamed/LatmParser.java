/*
 * Works from two header codes: fscod picks the sample rate and frmsizecod the bitrate, and the
 * frame length follows from those two.
 */
package unnamed;

/**
 * Reads the header of an AC-3 sync frame, the frames that packets of fragment types 0 to 3 with a
 * frame count carry (RFC 4184).
 */
public final class LatmParser {
    private static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    private static final int[] BITRATES_KBPS = {
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};

    private LatmParser() {}

    /** Reads the frame at data's position, leaving the position where it was. */
    public static AudioPayload readPayload(ParsableBitArray data) {
        int start = data.bitPosition;
        data.skipBits(32); // sync word 0x0B77 and crc1
        int fscod = data.readBits(2);
        int frmsizecod = data.readBits(6);
        // Restoring the starting bit position lets the caller read the whole frame again from its
        // first bit.
        data.bitPosition = start;
        // Two codes share each bitrate. fscod 3, or a frmsizecod above 37, indexes past the tables
        // and throws ArrayIndexOutOfBoundsException.
        int kbps = BITRATES_KBPS[frmsizecod / 2];
        // Frame size in 16-bit words; at 44.1 kHz odd codes add a word.
        int words = fscod == 1 ? kbps * 320 / 147 + (frmsizecod & 1) : kbps * (fscod == 0 ? 2 : 3);
        // Each frame carries 1536 samples; e.g. fscod 0 and frmsizecod 8 give 64 kbps, 128 words
        // and a 256-byte frame at 48000 Hz.
        return new AudioPayload(words * 2, 1536, SAMPLE_RATES[fscod]);
    }
}
