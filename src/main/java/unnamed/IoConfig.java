package unnamed;

/** Option keys of I/O. */
public final class IoConfig {
    /** The executor of I/O work (Executor). */
    public static final String OPTION_IO_EXECUTOR = "io.executor";
}
