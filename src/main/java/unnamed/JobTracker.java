package unnamed;

/** The tracker of a camera graph's jobs, one of its listeners. */
public final class JobTracker {
}
