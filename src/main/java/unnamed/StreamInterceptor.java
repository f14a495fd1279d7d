package unnamed;

/** The interceptor that sets streams' use cases; the graphs only hand it on. */
public final class StreamInterceptor {
}
