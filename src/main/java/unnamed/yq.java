package unnamed;

import java.util.Arrays;

/** Immutable bytes. */
public final class yq {
    public final byte[] a;

    private yq(byte[] data) {
        a = data;
    }

    /** A copy of the given bytes. */
    public static yq a(byte[] data) {
        return new yq(Arrays.copyOf(data, data.length));
    }
}
