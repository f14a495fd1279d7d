/*
 * Holds a kind and a target. run ignores kind and runs target directly, so a target that is not a
 * Runnable makes the cast throw ClassCastException.
 */
package unnamed;

/** A runnable picked by kind; 20 runs the task it holds. */
public final class ForwardingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ForwardingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
