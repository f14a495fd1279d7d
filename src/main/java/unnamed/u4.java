package unnamed;

/** A runnable picked by kind; 20 runs the task it holds. */
public final class u4 implements Runnable {
    public final int a;
    public final Object b;

    public u4(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public void run() {
        ((Runnable) b).run();
    }
}
