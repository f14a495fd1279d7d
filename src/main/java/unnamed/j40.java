package unnamed;

/** Provides the value it was given (one of the providers of AppUpdater.get). */
public final class j40 implements DependencyProvider {
    public final Object instance;

    public j40(Object value) {
        instance = value;
    }

    @Override
    public Object get() {
        return instance;
    }
}
