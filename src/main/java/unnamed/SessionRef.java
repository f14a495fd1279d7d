/*
 * Immutable holder of an untyped target that users cast themselves.
 */
package unnamed;

/** A reference to an export session. */
public final class SessionRef {
    public final Object target;

    public SessionRef(Object target) {
        this.target = target;
    }
}
