package unnamed;

/** Provides the value it was given (one of the providers of AppUpdater.get). */
public final class ri2 implements DependencyProvider {
    public final Object instance;

    public ri2(Object value) {
        instance = value;
    }

    @Override
    public Object get() {
        return instance;
    }
}
