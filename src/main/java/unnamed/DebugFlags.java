/*
 * Logging switches for camera code: isErrorEnabled always reports true, and log writes every
 * message at debug level under the given tag.
 */
package unnamed;

import android.util.Log;

/** The camera code's log switches: every level from debug up is on. */
public final class DebugFlags {
    private DebugFlags() {}

    public static boolean isErrorEnabled() {
        return true;
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
