package unnamed;

/** The result of an operation that completes later. */
public class PendingResult {
}
