/*
 * Gathers event lines and error lines in two lists; both writers lock the reporter, and describe
 * turns a throwable into its stack trace text.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Collects a session's events and errors as "type|code|message". */
public final class ErrorReporter {
    public final List<String> events = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();

    public synchronized void log(String type, String code, String message) {
        events.add(type + "|" + code + "|" + message);
    }

    public synchronized void error(String type, String code, String message) {
        Log.w("ErrorReporter", type + "|" + code + "|" + message);
        // Errors also go to the warning log, while events are only stored.
        errors.add(type + "|" + code + "|" + message);
    }

    public static String describe(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
