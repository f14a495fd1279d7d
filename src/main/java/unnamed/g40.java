package unnamed;

/** Provides the value it was given (one of the providers of AppUpdater.get). */
public final class g40 implements DependencyProvider {
    public final Object a;

    public g40(Object value) {
        a = value;
    }

    @Override
    public Object get() {
        return a;
    }
}
