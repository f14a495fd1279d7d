package unnamed;

/** A flow built from a block: its context, buffer capacity (-2: the default) and overflow policy. */
public final class or {
    public final qr a;
    public final kq0 b;
    public final int c;
    public final BufferOverflow d;

    public or(qr block, kq0 context, int capacity, BufferOverflow overflow) {
        a = block;
        b = context;
        c = capacity;
        d = overflow;
    }
}
