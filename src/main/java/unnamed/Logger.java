package unnamed;

import android.util.Log;

public final class Logger {
    /** Reports a problem to Android's log (tag "Logger", level warn). */
    public static void report(String message) {
        Log.w("Logger", message);
    }
}
