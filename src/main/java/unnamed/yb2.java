package unnamed;

/** A byte array read from a position up to a limit, big-endian. */
public final class yb2 {
    public byte[] a = new byte[0];
    /** Read position. */
    public int b;
    /** Limit. */
    public int c;

    /** Reads from the start of the given data, up to limit. */
    public void K(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    /** Empties the array, keeping room for limit bytes, and sets the limit. */
    public void J(int limit) {
        K(limit, a.length < limit ? new byte[limit] : a);
    }

    public void M(int position) {
        b = position;
    }

    public void N(int count) {
        b += count;
    }

    public int a() {
        return c - b;
    }

    /** The next unsigned byte, not consumed. */
    public int j() {
        return a[b] & 0xff;
    }

    public int z() {
        return a[b++] & 0xff;
    }

    public int G() {
        return z() << 8 | z();
    }

    public int C() {
        return z() << 16 | G();
    }

    public void k(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
