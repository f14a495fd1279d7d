package unnamed;

/** A future that a FutureCompleter completes. */
public class AsyncResult extends PendingResult {
}
