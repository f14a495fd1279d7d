/*
 * Throws NullPointerException when a provider method yields null and otherwise returns normally.
 */
package unnamed;

/** Checks of provided values. */
public final class DaggerPreconditions {
    public static void checkNotNullFromProvides(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
