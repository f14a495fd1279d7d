/*
 * Builds the three-element failure list of a pigeon reply from an exception.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** A pigeon failure reply: code (the exception's class), message and details. */
public final class ResultFailure {
    public static List of(Throwable e) {
        // For new IllegalStateException("x") this gives IllegalStateException, then
        // java.lang.IllegalStateException: x, then the cause and stack trace text.
        return Arrays.asList(e.getClass().getSimpleName(), e.toString(),
                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e));
    }
}
