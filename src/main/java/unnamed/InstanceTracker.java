/*
 * Keys are compared by identity, not equals, so two equal but distinct objects count as separate
 * instances.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** The pigeon instance manager: native instances by identity and their identifiers. */
public final class InstanceTracker {
    public final Map<Object, Long> ids = new IdentityHashMap<>();

    public boolean containsInstance(Object instance) {
        // Code that touches the public ids map directly must lock on the same map object to stay
        // consistent with this check.
        synchronized (ids) {
            return ids.containsKey(instance);
        }
    }
}
