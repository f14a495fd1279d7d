/*
 * Logs a throwable at warning level under a fixed tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.w("ErrorLogger", error);
    }
}
