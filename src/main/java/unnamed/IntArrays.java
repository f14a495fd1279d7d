/*
 * Copies a collection of Integers into a new int array in iteration order; a null element throws
 * NullPointerException when unboxed.
 */
package unnamed;

import java.util.Collection;

public final class IntArrays {
    private IntArrays() {}

    public static int[] toIntArray(Collection<Integer> values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            array[i++] = value;
        }
        return array;
    }
}
