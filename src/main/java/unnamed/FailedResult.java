/*
 * Wraps a failure's throwable so it can be passed where results go.
 */
package unnamed;

/** A failed result: it holds the exception. */
public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
