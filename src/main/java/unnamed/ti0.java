package unnamed;

/** A runnable on a task state; kind 3 switches the state to run on its executor directly. */
public final class ti0 implements Runnable {
    public final bj0 a;
    public final int b;

    public ti0(bj0 state, int kind) {
        a = state;
        b = kind;
    }

    @Override
    public void run() {
        a.w = true;
    }
}
