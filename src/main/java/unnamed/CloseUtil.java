/*
 * Closes a stream at the end of a block and ignores a null stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtil {
    /** Closes the stream; a failure while closing is added to cause when there is one. */
    public static void closeFinally(Closeable stream, Throwable cause) throws IOException {
        if (stream == null) {
            return;
        }
        if (cause == null) {
            stream.close();
            return;
        }
        try {
            stream.close();
        } catch (Throwable closeFailure) {
            // When cause is present, a close error never escapes this method; it is only attached
            // to cause as suppressed.
            cause.addSuppressed(closeFailure);
        }
    }
}
