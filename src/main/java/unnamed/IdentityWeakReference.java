/*
 * Weak reference whose equality and hash follow the referent's identity. The hash is taken once at
 * construction, so it stays stable after the referent is cleared, and instances can keep serving
 * as map keys.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference
extends WeakReference {
    public final int identityHash;

    public IdentityWeakReference(Object object, ReferenceQueue referenceQueue) {
        super(object, referenceQueue);
        // Throws NullPointerException for a null referent before any hash is taken.
        object.getClass();
        this.identityHash = System.identityHashCode(object);
    }

    // Equal when both still refer to the same object; a cleared reference equals only itself.
    @Override
    public final boolean equals(Object object) {
        Object object2 = this.get();
        if (object2 != null) {
            boolean bl = object instanceof IdentityWeakReference && ((IdentityWeakReference)object).get() == object2;
            return bl;
        }
        return object == this;
    }

    @Override
    public final int hashCode() {
        // Cached at construction, so it never changes even when get() later returns null.
        return this.identityHash;
    }
}
