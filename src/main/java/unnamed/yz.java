package unnamed;

/** Closes a capture reader once its surface is closed (kind 0 main, 1 postview, 2 secondary). */
public final class yz implements Runnable {
    public final ir2 a;
    public final int b;

    public yz(ir2 reader, int kind) {
        a = reader;
        b = kind;
    }

    @Override
    public void run() {
        if (a != null) a.close();
    }
}
