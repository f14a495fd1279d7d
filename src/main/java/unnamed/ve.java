package unnamed;

/** A node picked by kind; kind 14 is a capture node: b/c its main/secondary reader (ir2), d its input edge (zj). */
public final class ve {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public ve(int kind) {
        this.kind = kind;
    }
}
