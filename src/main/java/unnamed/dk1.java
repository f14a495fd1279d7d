package unnamed;

/** Option keys of I/O. */
public final class dk1 {
    /** The executor of I/O work (Executor). */
    public static final String d0 = "io.executor";
}
