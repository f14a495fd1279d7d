/*
 * Wraps one non-null Throwable as a serializable value. Equality, hashing and text all delegate to
 * the wrapped exception, so two Failures are equal when their exceptions are equal.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // getClass() throws NullPointerException on null, which keeps hashCode from ever seeing a
        // null exception.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Failure)) {
            return false;
        }
        return ObjectsHelper.equal(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
