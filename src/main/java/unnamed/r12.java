package unnamed;

/** Holds one value for a kind: secret key bytes (a yq) for the Tink builders, an owner for 17. */
public final class r12 {
    public final int a;
    public final Object b;

    public r12(int kind, Object value) {
        a = kind;
        b = value;
    }
}
