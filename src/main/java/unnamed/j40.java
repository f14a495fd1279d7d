package unnamed;

/** Provides the value it was given (one of the providers of AppUpdater.get). */
public final class j40 implements DependencyProvider {
    public final Object a;

    public j40(Object value) {
        a = value;
    }

    @Override
    public Object get() {
        return a;
    }
}
