/*
 * Static wrappers around Android's log: report and logError warn under the tag Logger, and log
 * writes at info level under the caller's tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    /** Reports a problem to Android's log (tag "Logger", level warn). */
    public static void report(String message) {
        Log.w("Logger", message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(Throwable error) {
        Log.w("Logger", error);
    }
}
