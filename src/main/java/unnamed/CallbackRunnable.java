/*
 * Runnable that, whenever it runs, casts its target to ReleaseCallback and calls onReleased.
 */
package unnamed;

/** Runs a callback on a handler's thread; kind 8 tells a ReleaseCallback. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The kind is never read here, so a target that is not a ReleaseCallback makes the cast throw
     * ClassCastException.
     */
    @Override
    public void run() {
        ((ReleaseCallback) target).onReleased();
    }
}
