/*
 * Null-safe equality helpers; equal calls first.equals, so an asymmetric equals can give a
 * different answer when the arguments are swapped.
 */
package unnamed;

public final class ObjectsHelper {
    /** True when both are null or first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The same test under the name other callers use. */
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }
}
