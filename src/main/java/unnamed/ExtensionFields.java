/*
 * Holds extension values by field number; the shared EMPTY instance is frozen when the class
 * loads, and clone gives a writable copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The extension fields of a message by number; immutable once made so. */
public final class ExtensionFields {
    public static final ExtensionFields EMPTY = new ExtensionFields();

    static {
        EMPTY.makeImmutable();
    }

    public Map<Integer, Object> fields = new HashMap<>();
    public boolean immutable;

    public void makeImmutable() {
        if (!this.immutable) {
            // The wrapped map makes later puts throw; the flag turns a second call into a no-op
            // rather than a second wrapping.
            this.fields = Collections.unmodifiableMap(this.fields);
            this.immutable = true;
        }
    }

    /** A mutable copy. */
    @Override
    public ExtensionFields clone() {
        ExtensionFields copy = new ExtensionFields();
        // References are copied into a new HashMap, so the copy is writable even when the source
        // is frozen.
        copy.fields.putAll(this.fields);
        return copy;
    }
}
