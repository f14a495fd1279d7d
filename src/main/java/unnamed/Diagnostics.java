/*
 * Writes problems to logcat under one tag, warn at warning level and report at error level.
 */
package unnamed;

import android.util.Log;

/** Reports problems to the log instead of failing. */
public final class Diagnostics {
    static final String TAG = "Diagnostics";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }
}
