/*
 * Turns a GATT characteristic's property bitmask into a bracketed list of names.
 */
package unnamed;

/** Names the property bits of a GATT characteristic. */
public final class PropertiesParser {
    private static final String[] NAMES = {"BROADCAST", "READ", "WRITE_NO_RESPONSE", "WRITE", "NOTIFY", "INDICATE", "SIGNED_WRITE", "EXTENDED_PROPS"};

    /** For example 18 gives "[ READ NOTIFY ]". */
    public String describeProperties(int properties) {
        StringBuilder sb = new StringBuilder("[ ");
        for (int i = 0; i < NAMES.length; i++) {
            // Bit i maps to NAMES[i] in ascending order, so 10 gives "[ READ WRITE ]" and 0 gives
            // "[ ]". Bits above 7 are ignored.
            if ((properties & (1 << i)) != 0) sb.append(NAMES[i]).append(' ');
        }
        return sb.append(']').toString();
    }
}
