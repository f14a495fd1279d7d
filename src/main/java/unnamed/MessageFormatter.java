package unnamed;

/** String helpers of the compiled code. */
public final class MessageFormatter {
    private MessageFormatter() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    public static IndexOutOfBoundsException indexOutOfBounds(int index, java.util.List list) {
        return new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + list.size());
    }
}
