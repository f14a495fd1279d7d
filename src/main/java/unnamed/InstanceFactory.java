/*
 * get returns the exact object passed to the constructor on every call, never a new one; a null
 * value is kept and returned as null.
 */
package unnamed;

/** Provides the value it was given (one of the providers of AppUpdater.get). */
public final class InstanceFactory implements DependencyProvider {
    public final Object instance;

    public InstanceFactory(Object value) {
        instance = value;
    }

    @Override
    public Object get() {
        return instance;
    }
}
