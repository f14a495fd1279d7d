/*
 * Static null checks that throw NullPointerException with a fixed message or a given one.
 */
package unnamed;

/** Null checks of values that providers return. */
public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void requireValue(Object value) {
        // Only delegates to checkNotNull, so a null value gets the @Provides message.
        checkNotNull(value);
    }

    /** A required value that is missing: NullPointerException with the message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
