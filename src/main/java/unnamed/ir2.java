package unnamed;

/** A reader that is closed at most once. */
public final class ir2 {
    public final ng1 a;
    public boolean closed;

    public ir2(ng1 reader) {
        a = reader;
    }

    public synchronized void close() {
        if (closed) return;
        closed = true;
        a.close();
    }
}
