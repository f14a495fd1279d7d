package unnamed;

/** A pair of values. */
public final class rb2 {
    public final Object a;
    public final Object b;

    public rb2(Object first, Object second) {
        a = first;
        b = second;
    }
}
