/*
 * One-method callback that receives the completer; an exception it throws becomes the future's
 * failure.
 */
package unnamed;

/** Starts the work of a future (FutureSupport.create) and returns its label. */
public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
