package unnamed;

/** Checks of provided values. */
public final class os4 {
    public static void b(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
