/*
 * create makes the completer before calling the resolver, so the resolver may complete the future
 * synchronously. A thrown exception is passed to setException, and the label the resolver returns
 * is discarded.
 */
package unnamed;

/** Makes futures whose work a FutureResolver starts with their completer. */
public final class FutureSupport {
    public static AsyncResult create(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
