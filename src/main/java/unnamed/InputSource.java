/*
 * In-memory input over a byte array: getLength is the array length, position starts at 0, and
 * peekFully copies bytes from the current position without advancing it.
 */
package unnamed;

/** Extractor input over bytes held in memory; peeking reads ahead without moving the position. */
public final class InputSource {
    final byte[] data;
    public long position;

    public InputSource(byte[] data) {
        this.data = data;
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return data.length;
    }

    public void peekFully(byte[] target, int offset, int length) {
        // Example: position 4 and length 3 copy data[4] to data[6] into target at offset. A range
        // past the array's end makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(data, (int) position, target, offset, length);
    }
}
