/*
 * instance() always returns the one INSTANCE, which is created when the class loads.
 */
package unnamed;

/** The engine's one injector of shared services. */
public final class Injector {
    private static final Injector INSTANCE = new Injector();

    public static Injector instance() {
        return INSTANCE;
    }
}
