/*
 * COROUTINE_SUSPENDED is one unique Object, so callers must compare against it by reference, never
 * by equals; intercepted hands its argument straight back.
 */
package unnamed;

/** The marker a suspending call returns when it will resume later, and continuation helpers. */
public final class IntrinsicsHelper {
    public static final Object COROUTINE_SUSPENDED = new Object();

    /** The continuation to resume on; there is no dispatcher here, so the continuation itself. */
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
