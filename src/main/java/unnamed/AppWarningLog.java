/*
 * Writes warnings to the Android log under the tag AppUpdater.
 */
package unnamed;

import android.util.Log;

/** Warning log of the app's own code. */
public final class AppWarningLog {
    public static void warn(String message) {
        Log.w("AppUpdater", message);
    }
}
