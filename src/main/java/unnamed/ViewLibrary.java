/*
 * Walks the SEI messages in a buffer and copies each closed-caption block to every given track
 * output at one time.
 */
package unnamed;

/** Hands the closed-caption data (CEA-608/708 in ATSC user data) of SEI messages to track outputs. */
public final class ViewLibrary {
    private ViewLibrary() {}

    /** Reads the SEI messages of sei; each caption payload goes to every output at timeUs. */
    public static void dispatch(long timeUs, FrameEvent sei, TrackOutput[] outputs) {
        // A lone trailing byte is left unparsed.
        while (sei.bytesLeft() > 1) {
            int payloadType = readSize(sei);
            int payloadSize = readSize(sei);
            // Fixed before the payload is read, so however much of it is consumed, the next
            // message starts right after it.
            int next = sei.position + payloadSize;
            if (payloadSize == -1 || payloadSize > sei.bytesLeft()) {
                next = sei.limit; // malformed: skip the rest
            } else if (payloadType == 4 && payloadSize >= 8) { // user data registered by ITU-T T.35
                int country = sei.readUnsignedByte();
                int provider = sei.readUnsignedShort();
                long userId = provider == 49 ? sei.readUnsignedInt() : 0;
                int userDataType = sei.readUnsignedByte();
                if (provider == 47) sei.skipBytes(1);
                // Only the country, provider and user-type codes tested here count as captions;
                // other registered user data is skipped.
                boolean captions = country == 0xB5 && (provider == 49 || provider == 47) && userDataType == 3;
                if (provider == 49) captions &= userId == 0x47413934L; // "GA94"
                if (captions) {
                    int flags = sei.readUnsignedByte();
                    if ((flags & 0x40) != 0) { // process_cc_data_flag
                        // The low five bits count three-byte caption entries: flags 0x45 gives 5
                        // entries, or 15 bytes.
                        int size = (flags & 0x1F) * 3;
                        sei.skipBytes(1); // em_data
                        int start = sei.position;
                        for (TrackOutput output : outputs) {
                            // sampleData moves the position, so it is reset for each output to
                            // give every output the same bytes.
                            sei.setPosition(start);
                            output.sampleData(size, sei);
                            output.sampleMetadata(timeUs, 1, size, 0, null); // a key frame
                        }
                    }
                }
            }
            sei.setPosition(next);
        }
    }

    /** A size coded as 255-bytes plus a last byte; -1 when the data ends first. */
    private static int readSize(FrameEvent data) {
        // Bytes 255, 255, 10 give 520.
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) return -1;
            b = data.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
