/*
 * An immutable wrapper around a long; two instances are equal and hash alike exactly when their
 * values match.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RequestNumber) {
            long other = ((RequestNumber) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + value + ")";
    }
}
