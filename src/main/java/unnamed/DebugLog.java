/*
 * Filters log lines by a volatile threshold, and isEnabled passes levels at or above it. The
 * default Integer.MAX_VALUE passes nothing, and log does not check the level itself, so callers
 * must test isEnabled first.
 */
package unnamed;

import android.util.Log;

/** The BLE log: lines at or above the set level (2 verbose .. 6 error; none by default) go to logcat. */
public final class DebugLog {
    public static volatile int level = Integer.MAX_VALUE;

    public static boolean isEnabled(int lineLevel) {
        return lineLevel >= level;
    }

    public static void log(String message) {
        Log.v("RxBle", message);
    }
}
