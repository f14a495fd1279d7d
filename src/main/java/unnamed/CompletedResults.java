/*
 * Shares one AsyncResult, finished with a null value and a null error when the class loads.
 */
package unnamed;

/** Futures that are already done. */
public final class CompletedResults {
    public static final AsyncResult EMPTY = new AsyncResult();

    static {
        EMPTY.finish(null, null);
    }
}
