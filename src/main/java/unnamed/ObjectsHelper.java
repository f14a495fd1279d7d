package unnamed;

public final class ObjectsHelper {
    /** True when both are null or first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
