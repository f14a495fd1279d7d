package unnamed;

/** MP4 timestamps: creation and modification time, in seconds since 1904. */
public final class f22 implements jz1 {
    public final long a;
    public final long b;

    public f22(long creation, long modification) {
        a = creation;
        b = modification;
    }
}
