package unnamed;

/** The error tracer of a camera graph; the graph only hands it on. */
public final class ErrorTracer {
}
