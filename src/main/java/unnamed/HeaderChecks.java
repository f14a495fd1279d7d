/*
 * Validates header names and values character by character and reports the first bad one through
 * ThrowHelper, with its code and index. addLenient skips these checks entirely.
 */
package unnamed;

/** HTTP header checks and lenient adding. */
public final class HeaderChecks {
    /** Adds a header, value trimmed, to the builder's name/value list. */
    public static void addLenient(HeadersBuilder headers, String name, String value) {
        headers.namesAndValues.add(name);
        // Only the value is trimmed, which drops leading and trailing characters up to and
        // including space; the name is added as given.
        headers.namesAndValues.add(value.trim());
    }

    /** A header name is non-empty printable ASCII without spaces. */
    public static void checkName(String name) {
        if (name.isEmpty()) ThrowHelper.throwIllegalArgumentOf("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Rejects space, control characters, DEL and anything beyond ASCII; for example, "X Y"
            // fails with 0x20 at index 1.
            if (c <= ' ' || c >= 127)
                ThrowHelper.throwIllegalArgumentOf(String.format("Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
        }
    }

    /** A header value holds tabs and printable ASCII only. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // The message names the header but leaves out the value. An empty value passes.
            if (c != '\t' && (c < ' ' || c >= 127))
                ThrowHelper.throwIllegalArgumentOf(String.format("Unexpected char 0x%02x at %d in %s value", (int) c, i, name));
        }
    }
}
