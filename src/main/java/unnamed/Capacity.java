/*
 * Computes new sizes for growing builder arrays.
 */
package unnamed;

/** Growth of the arrays behind builders. */
public final class Capacity {
    /** At least minCapacity: half as much again plus one, or the next power of two above it. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            // Example: old capacity 10 gives 16; if 20 are needed, highestOneBit(19) is 16, and
            // shifting it gives 32.
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A size past Integer.MAX_VALUE wraps negative and is clamped to MAX_VALUE.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
