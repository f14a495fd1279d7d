/*
 * Decodes AMF0-encoded values from a FrameEvent's byte buffer. readValue reads the value body for
 * a type marker the caller has already consumed and recurses for nested objects and arrays.
 * readEcmaArray and readString are the shared building blocks it calls, and each read moves the
 * event's position forward. Unsupported markers yield null, and null elements are dropped from
 * maps and lists rather than stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Reader extends TagReader {
    public long duration;
    public long[] times;
    public long[] offsets;

    /**
     * Handled markers are 0 (8-byte double), 1 (boolean byte), 2 (string), 3 (object), 8 (ECMA
     * array), 10 (strict array) and 11 (date); any other marker returns null without reading any
     * bytes. For example, marker 1 followed by byte 1 gives TRUE, and any other byte gives FALSE.
     */
    public static Serializable readValue(int type, FrameEvent data) {
        if (type == 0) {
            return Double.valueOf(Double.longBitsToDouble(data.readLong()));
        }
        // Markers 1 and 2 both skip this nested chain: 2 falls through to the readString at the
        // end, and 1 reaches the boolean read.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    HashMap map = new HashMap();
                    while (true) {
                        String key = readString(data);
                        int marker = data.readUnsignedByte();
                        // An object's properties run until a key is followed by marker 9. Reading
                        // the key before the marker means that terminating key is consumed and
                        // then discarded.
                        if (marker == 9) {
                            return map;
                        }
                        Serializable value = readValue(marker, data);
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                } else if (type == 8) {
                    return readEcmaArray(data);
                } else {
                    if (type == 10) {
                        // The element count comes straight from the data, so the list grows as
                        // elements are read instead of taking it as its capacity.
                        int count = data.readUnsignedIntToInt();
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < count; i++) {
                            Serializable element = readValue(data.readUnsignedByte(), data);
                            if (element != null) {
                                arrayList.add(element);
                            }
                        }
                        return arrayList;
                    } else if (type != 11) {
                        return null;
                    } else {
                        // Milliseconds are stored as a double and truncated to long. The 2 bytes
                        // after them are skipped and not used.
                        Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                        data.skipBytes(2);
                        return date;
                    }
                }
            }
            return readString(data);
        }
        return Boolean.valueOf(data.readUnsignedByte() == 1);
    }

    /**
     * The unsigned 32-bit count comes first and fixes how many key/value pairs are read. The loop
     * does not look for a terminating marker.
     */
    public static HashMap readEcmaArray(FrameEvent data) {
        int count = data.readUnsignedIntToInt();
        HashMap map = new HashMap();
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Serializable value = readValue(data.readUnsignedByte(), data);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * An unsigned 16-bit length prefix gives the byte count, so strings are at most 65535 bytes.
     * The string is built from the buffer at the current position, and then the position moves
     * past it.
     */
    public static String readString(FrameEvent data) {
        int length = data.readUnsignedShort();
        String str = new String(data.data, data.position, length);
        data.skipBytes(length);
        return str;
    }

    public Amf0Reader(Object obj) {
        super(obj);
    }
}
