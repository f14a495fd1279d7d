package unnamed;

/** The logger of a use case. */
public final class LoggerRef {
}
