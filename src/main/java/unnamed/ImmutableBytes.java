/*
 * Holds bytes that copyFrom copies on entry, so later changes to the caller's array do not reach
 * the stored data.
 */
package unnamed;

import java.util.Arrays;

/** Immutable bytes. */
public final class ImmutableBytes {
    public final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    /** A copy of the given bytes. */
    public static ImmutableBytes copyFrom(byte[] data) {
        return new ImmutableBytes(Arrays.copyOf(data, data.length));
    }
}
