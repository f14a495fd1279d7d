package unnamed;

/** A source made from an upstream source and a callback, picked by kind. */
public final class b72 implements n82 {
    public final u52 a;
    public final us2 b;
    public final int c;

    public b72(u52 upstream, us2 callback, int kind) {
        a = upstream;
        b = callback;
        c = kind;
    }
}
