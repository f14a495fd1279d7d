/*
 * An immutable pair of a value and an error; either may be null.
 */
package unnamed;

/** A result: a value or an error. */
public final class ResultEvent {
    public final Object value;
    public final Throwable error;

    public ResultEvent(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
